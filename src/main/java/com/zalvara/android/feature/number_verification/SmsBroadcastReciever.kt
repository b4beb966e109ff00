/*
 * Listens for SMS Retriever broadcasts and turns each one into a NumberVerificationHelper result.
 * It then calls exactly one constructor callback: otpRecievedFunc with the extracted code,
 * timeOutFunc on a timeout, or otpErrorFunc for a null or any other status. Broadcasts with other
 * actions are ignored.
 */
package com.zalvara.android.feature.number_verification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import java.util.regex.Matcher
import java.util.regex.Pattern
import app.numberverification2.EmptyState
import app.numberverification2.EmptyState2
import app.numberverification2.NumberVerificationHelper
import app.numberverification2.OtpReceived

class SmsBroadcastReciever constructor(private val otpRecievedFunc: (otpString: String) -> Unit,
                                       private val timeOutFunc: () -> Unit,
                                       private val otpErrorFunc: () -> Unit) : BroadcastReceiver() {

    /**
     * SUCCESS maps to OtpReceived, TIMEOUT to EmptyState2, and a null status or any other code to
     * EmptyState.
     */
    private fun parseSmsResult(status: Status?, extras: Bundle?): NumberVerificationHelper = when (status?.statusCode) {
        CommonStatusCodes.SUCCESS -> {
            // Keeps the first standalone 4-digit number found in the message.
            val matcher: Matcher = Pattern.compile("(?<!\\d)\\d{4}(?!\\d)").matcher(extras?.getString(SmsRetriever.EXTRA_SMS_MESSAGE, "") ?: "")
            // For "Code 48213 or 1234", 48213 fails the digit lookarounds and 1234 is kept. With
            // no match, success still yields OtpReceived with an empty otp.
            var otpString = ""
            if (matcher.find()) otpString = matcher.group(0)
            OtpReceived(otp = otpString)
        }

        CommonStatusCodes.TIMEOUT -> EmptyState2
        else -> EmptyState
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
            val extras = intent.extras
            // A missing status extra is cast to null, which parseSmsResult treats as an error and
            // routes to otpErrorFunc.
            val message = extras?.get(SmsRetriever.EXTRA_STATUS) as Status?
            val result = parseSmsResult(message, extras)

            when (result) {
                is OtpReceived -> otpRecievedFunc(result.otp)
                EmptyState2 -> timeOutFunc()
                EmptyState -> otpErrorFunc()
                else -> {}
            }
        }
    }

}
