/*
 * States for a verification step: an error message, empty, a loading flag, or a wrapped OtpState
 * or SuccessStoryState.
 */
package account.deletion.viewmodel

sealed class VerificationState {
    data class Error(val msg: String = "") : VerificationState()

    object Empty : VerificationState()

    data class Loading(val isLoading: Boolean = false) : VerificationState()

    data class OtpVerification(val otpState: OtpState) : VerificationState()

    data class SubmitStory(val successStoryState: SuccessStoryState) : VerificationState()
}
