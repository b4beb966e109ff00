/*
 * A screen state tagged HIDE_LATER_PRIVACY that keeps the SMS notice title and turns every
 * visibility flag and loading off by default. The view model passes these same values
 * positionally.
 */
package app.numberverification2

import com.zalvara.android.feature.number_verification.StateModelType

data class HideLaterPrivacyState(

    override var titleText: String? = "You will receive an SMS with verification PIN to",
    override var subTitleVisible: Boolean = false,
    override var noteAndIllDoThisLaterVisible: Boolean = false,
    override var illDoThisLaterVisible: Boolean = false,
    override var phonePrivacySettingsVisible: Boolean = false,
    override val loading: Boolean = false
): NumberVerificationState(stateType = StateModelType.HIDE_LATER_PRIVACY) {
}
