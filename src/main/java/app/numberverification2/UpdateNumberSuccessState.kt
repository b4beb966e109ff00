/*
 * The success state for the number-update request, with empty number and title defaults. The view
 * model sets only loading and the two visibility flags.
 */
package app.numberverification2

import com.zalvara.android.feature.number_verification.StateModelType

data class UpdateNumberSuccessState(
    override val loading: Boolean = false,
    override var mobileNumberWithCountryCode: String = "",
    override var titleText: String? = "",
    override var subTitleVisible: Boolean = false,
    override var phonePrivacySettingsVisible: Boolean = false,
    override var noteAndIllDoThisLaterVisible: Boolean = false,
    override var illDoThisLaterVisible: Boolean = false
): NumberVerificationState(stateType = StateModelType.UPDATE_NUMBER_SUCCESS) {
}
