/*
 * Names reCAPTCHA actions; each action string is the constant name lowercased, e.g.
 * "pin_verification".
 */
package com.zalvara.kmm.members.registration.domain.usecase.recaptcha_token_helper

enum class RecaptchaAction {
    USER_CREATION,
    PROFILE_CREATION,
    PIN_VERIFICATION;

    val action: String
        get() = name.lowercase()
}
