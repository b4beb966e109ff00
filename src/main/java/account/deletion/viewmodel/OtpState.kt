package account.deletion.viewmodel

/**
 * Where the deletion OTP stands: being sent or checked ([Loading]), sent ([Sent]: whether it went
 * out, and the text the server sent with it), no more sends ([ResendBlocked]) or checks
 * ([VerifyBlocked]) allowed, a wrong or expired OTP ([InvalidOtp]), or another failure ([Failed]).
 */
sealed class OtpState {
    object Loading : OtpState()

    data class Sent(val success: Boolean, val email: String) : OtpState()

    data class ResendBlocked(val message: String?) : OtpState()

    data class VerifyBlocked(val message: String?) : OtpState()

    class InvalidOtp : OtpState()

    data class Failed(val message: String?) : OtpState()
}
