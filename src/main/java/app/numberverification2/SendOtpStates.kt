package app.numberverification2

import com.zalvara.android.feature.number_verification.StateModelType

/**
 * Sending the verification PIN is under way. [showloading] is the screen's loader; the two note
 * flags are the "I'll do this later" note and link.
 */
data class SendOtpLoadingState(
    val showloading: Boolean = true,
    val showError: Boolean = false,
    val errorText: String = "",
    val initialState: Boolean = true,
    override var numberEditAreaVisible: Boolean = true,
    override var noteAndIllDoThisLaterVisible: Boolean = false,
    override var illDoThisLaterVisible: Boolean = false,
) : NumberVerificationState(StateModelType.SEND_OTP_LOADING) {
    override val loading: Boolean
        get() = showloading
}

/** The PIN was sent; the PIN entry and resend area show. */
data class SendOtpSuccessState(
    val showloading: Boolean = false,
    val showError: Boolean = false,
    val errorText: String = "",
    val initialState: Boolean = true,
    override var numberEditAreaVisible: Boolean = true,
    override var noteAndIllDoThisLaterVisible: Boolean = false,
    override var illDoThisLaterVisible: Boolean = false,
    override var otpResendArea: Boolean = true,
) : NumberVerificationState(StateModelType.SEND_OTP_SUCCESS) {
    override val loading: Boolean
        get() = showloading
}

/** Sending the PIN failed; [error] is the server's message, if any. */
data class SendOtpErrorState(
    val showloading: Boolean = false,
    val showError: Boolean = false,
    val errorText: String = "",
    val initialState: Boolean = true,
    override var numberEditAreaVisible: Boolean = true,
    val error: String? = null,
    override var noteAndIllDoThisLaterVisible: Boolean = false,
    override var illDoThisLaterVisible: Boolean = false,
) : NumberVerificationState(StateModelType.SEND_OTP_ERROR) {
    override val loading: Boolean
        get() = showloading
    override val errorString: String?
        get() = error
}
