package app.recaptcha.token

/**
 * Gets a reCAPTCHA token for an action ("pin_verification", "user_creation" ...); null when no
 * token could be had. app.recaptcha2.RecaptchaTokenHelper is the implementation.
 */
interface RecaptchaTokenHelper {
    suspend fun getToken(action: String): String?
}
