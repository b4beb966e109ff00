package app.signup.widgets

import app.lookup.options.Selection
import com.zalvara.kmm.members.registration.presentation.models.widgets.ButtonWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.SelectionWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.TextInputWidgetData
import com.zalvara.kmm.members.registration_redesign.presentation.page_mobile_verification.IVerifyMobileNoViewModel.ViewState

/**
 * Hands the parts of the mobile sign-up's state to the callbacks that bind them, each only when
 * it changed since the last state rendered: the country code, the mobile number, the submit
 * button (with its loading), the OTP, the OTP's status (an error or the submit label) and the
 * resend-OTP link.
 */
class VerifyMobileViewBinder {
    private var selectionCallback: ((SelectionWidgetData<Selection>) -> Unit)? = null
    private var primaryInputCallback: ((TextInputWidgetData) -> Unit)? = null
    private var buttonCallback: ((Boolean, ButtonWidgetData) -> Unit)? = null
    private var secondaryInputCallback: ((TextInputWidgetData) -> Unit)? = null
    private var statusCallback: ((Boolean, String?, String) -> Unit)? = null
    private var buttonStatusCallback: ((Boolean, Boolean, String) -> Unit)? = null
    private var last: ViewState.Content? = null

    fun setSelectionCallback(callback: (SelectionWidgetData<Selection>) -> Unit) {
        selectionCallback = callback
    }

    fun setPrimaryInputCallback(callback: (TextInputWidgetData) -> Unit) {
        primaryInputCallback = callback
    }

    /** isLoading, button */
    fun setButtonCallback(callback: (Boolean, ButtonWidgetData) -> Unit) {
        buttonCallback = callback
    }

    fun setSecondaryInputCallback(callback: (TextInputWidgetData) -> Unit) {
        secondaryInputCallback = callback
    }

    /** isError, the error's text, the submit-OTP label */
    fun setStatusCallback(callback: (Boolean, String?, String) -> Unit) {
        statusCallback = callback
    }

    /** isVisible, isEnabled, label of the resend-OTP link */
    fun setButtonStatusCallback(callback: (Boolean, Boolean, String) -> Unit) {
        buttonStatusCallback = callback
    }

    fun render(state: ViewState.Content) {
        val previous = last
        last = state
        if (previous?.countryCodeOption != state.countryCodeOption) {
            selectionCallback?.invoke(state.countryCodeOption)
        }
        if (previous?.mobile != state.mobile) {
            primaryInputCallback?.invoke(state.mobile)
        }
        if (previous?.submitMobileButton != state.submitMobileButton || previous.loadingSubmitMobileNo != state.loadingSubmitMobileNo) {
            buttonCallback?.invoke(state.loadingSubmitMobileNo, state.submitMobileButton)
        }
        if (previous?.otp != state.otp) {
            secondaryInputCallback?.invoke(state.otp)
        }
        val error = state.otpLimitExceededMessage ?: state.otp.validationError
        val previousError = previous?.let { it.otpLimitExceededMessage ?: it.otp.validationError }
        if (previous == null || error != previousError || previous.submitOtpButton != state.submitOtpButton) {
            statusCallback?.invoke(error != null, error, state.submitOtpButton.label)
        }
        if (previous?.resendOtpButton != state.resendOtpButton) {
            with(state.resendOtpButton) { buttonStatusCallback?.invoke(isVisible, isEnabled, label) }
        }
    }
}
