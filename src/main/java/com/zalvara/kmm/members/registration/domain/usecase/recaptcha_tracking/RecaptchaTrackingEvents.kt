/*
 * Enumerates reCAPTCHA tracking events, each carrying its snake_case string in value, covering
 * client outcome, token result and retry.
 */
package com.zalvara.kmm.members.registration.domain.usecase.recaptcha_tracking

enum class RecaptchaTrackingEvents(val value: String) {
    CLIENT_SUCCESS("client_success"),
    CLIENT_FAILED("client_failed"),
    VALID_TOKEN("valid_token"),
    EMPTY_TOKEN("empty_token"),
    TOKEN_FAILED("token_failed"),
    /**
     * The remaining events split token checks by flow: user creation and PIN verification each
     * have an exist and not-exist pair.
     */
    USER_CREATION_RETRY_TOKEN("user_creation_retry_token"),
    USER_CREATION_TOKEN_EXIST("user_creation_token_exist"),
    USER_CREATION_TOKEN_NOT_EXIST("user_creation_token_not_exist"),
    PIN_VERIFICATION_TOKEN_EXIST("pin_verification_token_exist"),
    PIN_VERIFICATION_TOKEN_NOT_EXIST("pin_verification_token_not_exist"),
}
