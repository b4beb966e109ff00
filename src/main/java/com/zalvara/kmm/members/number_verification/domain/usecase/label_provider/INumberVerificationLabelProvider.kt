/*
 * Declares the fixed set of label keys used on the number verification screens, plus one lookup
 * that turns a key into display text.
 */
package com.zalvara.kmm.members.number_verification.domain.usecase.label_provider

interface INumberVerificationLabelProvider {

    enum class Label{
        NumberVerificationSettingHeader,
        PhoneNumberVerified,
        NumberVerificationSubtitle,

        Edit,
        EnterPinLabel,
        AutoReadOtp,
        RequestPin,
        Verify,
        VerifyContactDetails,
        MobileNumberTrustMessage,
        VerifyMobileNumberMessage,
        ResendPin,
        ValidPinError,
        VerifyOtpErrorMsg,

        ExitFromActivity,
        PinSentToMobile,

    }
    /**
     * Returns non-null display text for the given key.
     */
    fun getLabelText(key: Label) : String
}
