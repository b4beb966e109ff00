package com.zalvara.android.data.number_verification

/** The body of the number's PIN requests (send a PIN, change the contact): the number and PIN it is about. */
data class RequestModel(val data: RequestDataModel)

/** The server's answer to a PIN sent or a contact changed; its caller reads only whether it came. */
class SendOtpForVerificationResponse

/** The server's answer to a PIN verified; its caller reads only whether it came. */
class NumberVerificationVerifyOtpResponse
