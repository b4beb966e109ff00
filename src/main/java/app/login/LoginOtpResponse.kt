package app.login

/**
 * The answer to a login OTP request: whether the code was sent, and the text to show.
 */
data class LoginOtpResponse(
    val is_sent: Boolean? = null,
    val text_message: String? = null
)
