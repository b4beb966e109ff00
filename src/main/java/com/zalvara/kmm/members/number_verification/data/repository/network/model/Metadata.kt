/*
 * Serializable verification metadata mapped from snake_case JSON keys, where every field is
 * nullable and a missing tpe key yields a default Tpe() rather than null.
 */
package com.zalvara.kmm.members.number_verification.data.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Metadata(
    @SerialName("edit_contact") var editContact: Boolean? = null,
    @SerialName("sms_keyword") var smsKeyword: String? = null,
    var tpe: Tpe? = Tpe(),
    @SerialName("user_captcha_token") var userCaptchaToken: String? = null
)
