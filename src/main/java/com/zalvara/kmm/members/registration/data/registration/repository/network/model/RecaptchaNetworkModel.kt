/*
 * Root payload: a screen-capture flag plus nested per-step reCAPTCHA settings, with JSON keys
 * matching property names.
 */
package com.zalvara.kmm.members.registration.data.registration.repository.network.model

import kotlinx.serialization.Serializable

@Serializable
class RecaptchaNetworkModel(
    val enableScreenCapture: Boolean,
    val recaptcha: RecaptchaModel
)
