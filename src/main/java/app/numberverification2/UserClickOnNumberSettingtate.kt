/*
 * A state tagged USER_CLICKED_ON_NUMBER_SETTING that shows a verified title and the privacy
 * settings, and hides the resend area, subtitle and note. The view model passes
 * numberEditAreaVisible false, overriding the default true.
 */
package app.numberverification2

import com.zalvara.android.feature.number_verification.StateModelType

data class UserClickOnNumberSettingtate(
    override var otpResendArea: Boolean = false,
    override var subTitleVisible: Boolean = false,
    override var titleText: String? = "Phone No. is Verified.",
    override var noteAndIllDoThisLaterVisible: Boolean = false,
    override var illDoThisLaterVisible: Boolean = false,
    override var phonePrivacySettingsVisible: Boolean = true,
    override var numberEditAreaVisible: Boolean = true,
    override val loading: Boolean = false
): NumberVerificationState(stateType = StateModelType.USER_CLICKED_ON_NUMBER_SETTING) {
}
