/*
 * Groups three per-step reCAPTCHA settings under snake_case JSON keys; none has a default, so a
 * missing key fails decoding.
 */
package com.zalvara.kmm.members.registration.data.registration.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class RecaptchaModel(
    @SerialName("user_creation") val userCreation: RecaptchaModelItem,
    @SerialName("profile_creation") val profileCreation: RecaptchaModelItem,
    @SerialName("pin_verification") val pinVerification: RecaptchaModelItem
)
