/*
 * A screen state tagged FIRST_TIME_REG_USER. Its defaults show the SMS notice, the note and the
 * later option, and hide the subtitle, privacy settings and loading.
 */
package app.numberverification2

import com.zalvara.android.feature.number_verification.StateModelType
import com.yadavshaadi.android.R

/**
 * The view model passes null as the first positional argument, so the verify_1 default applies
 * only when that argument is omitted.
 */
data class FirstTimeRegUserState(
    val numberVerifcationImage: Int ?= R.drawable.verify_1,
    override var titleText: String? = "You will receive an SMS with verification PIN to",
    override var subTitleVisible: Boolean = false,
    override var phonePrivacySettingsVisible: Boolean = false,
    override val loading: Boolean = false,
    override var noteAndIllDoThisLaterVisible: Boolean = true,
    override var illDoThisLaterVisible: Boolean = true

): NumberVerificationState(stateType = StateModelType.FIRST_TIME_REG_USER) {
}
