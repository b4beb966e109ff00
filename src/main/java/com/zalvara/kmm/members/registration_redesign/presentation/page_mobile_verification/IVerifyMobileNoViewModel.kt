/*
 * Defines the contract for a mobile-number verification screen: actions go into the view model,
 * and it sends back a ViewState and separate Effect values. The screen starts in Initial and then
 * shows Content, which holds the country code, mobile and OTP widgets together with loading and
 * OTP status flags. Content is immutable and changes by copying.
 */
package com.zalvara.kmm.members.registration_redesign.presentation.page_mobile_verification

import app.core.mvi.ViewModelContract
import app.lookup.options.Selection
import com.zalvara.kmm.members.registration.domain.usecase.reg_page1_tracking.SignUpWithMobileTrackingEvents
import com.zalvara.kmm.members.registration.presentation.models.widgets.ButtonWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.SelectionWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.TextInputWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.Versionable

interface IVerifyMobileNoViewModel : ViewModelContract<IVerifyMobileNoViewModel.ViewState, IVerifyMobileNoViewModel.Effect, IVerifyMobileNoViewModel.Action> {

    /**
     * Every state carries a version from Versionable. Initial is fixed at 1, while Content starts
     * at 1 and goes up through markStateChanges.
     */
    sealed class ViewState : Versionable() {
        object Initial: ViewState() {
            override val version: Int = 1
        }
        data class Content(
            val countryCodeOption: SelectionWidgetData<Selection>,
            val mobile: TextInputWidgetData,
            val otp: TextInputWidgetData,
            val submitMobileButton: ButtonWidgetData,
            val resendOtpButton: ButtonWidgetData,
            val submitOtpButton: ButtonWidgetData,
            val loadingSubmitMobileNo: Boolean = false,
            val loadingResendOtp: Boolean = false,
            val loadingSubmitOtp: Boolean = false,
            val otpSent: Boolean = false,
            val otpLimitExceededMessage: String? = null,
            val otpResent: Boolean = false,
            override val version: Int = 1
            ): ViewState() {
                /**
                 * This property is computed in the class body, so equals and copy ignore it, and
                 * each copied instance works it out again from otpLimitExceededMessage.
                 */
                private val hasOtpLimitExceededMessage: Boolean = otpLimitExceededMessage != null
        }
    }

    /**
     * Keys that tell SelectCountry and SelectCountryFromAutoSelection which selection field is
     * being set.
     */
    enum class MobileVerificationSelectionFields {
        CountryCode
    }

    /**
     * Keys that tell TextInput whether the text is for the mobile field or the OTP field.
     */
    enum class MobileVerificationTextFields {
        Mobile,
        Otp
    }

    sealed class Effect {

        object ShowSubmitMobile: Effect()

        object ShowMobileEdit: Effect()

        object ShowResendOtp: Effect()

        data class MobileNoVerifiedSuccessfully(val regFlowKey: String): Effect()

        object ShowOtpLimitExceeded: Effect()

        object OtpVerificationStarted: Effect()

        object OtpVerificationFinished: Effect()
        data class ShowSubmitOtpScreen(
            val otpSentToMobileNo: String,
            val countDownTillInMillisForResendOTP: Long
        ): Effect()
        data class Error(val message: String): Effect()
        object NavigateBack: Effect()
        object NavigateToHome: Effect()

    }

    sealed class Action {
        data class TextInput(
            val field : MobileVerificationTextFields,
            val inputText: String
        ) : Action()

        data class SelectCountry(
            val field : MobileVerificationSelectionFields,
            val value: Selection
        ) : Action()

        /**
         * Unlike SelectCountry, this carries a raw String instead of a Selection.
         */
        data class SelectCountryFromAutoSelection(
            val field : MobileVerificationSelectionFields,
            val value: String
        ) : Action()

        object SubmitMobile: Action()

        object EditMobileNumber: Action()

        object ResendOtp: Action()

        object SubmitOtp: Action()

        /**
         * fieldValue is nullable and defaults to "", so a handler must deal with both null and the
         * empty string.
         */
        data class Track(
            val eventName: SignUpWithMobileTrackingEvents,
            val fieldName: String,
            val fieldValue: String? = ""
        ) : Action()

        object Back: Action()
        object Retry: Action()
        object Start: Action()
        object Dismiss: Action()

    }
}
