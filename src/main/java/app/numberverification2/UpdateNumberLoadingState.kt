/*
 * The loading state for the number-update request. The view model replaces both visibility
 * defaults with its own flags.
 */
package app.numberverification2

import com.zalvara.android.feature.number_verification.StateModelType

data class UpdateNumberLoadingState(
    override val loading: Boolean = true,
    override var noteAndIllDoThisLaterVisible: Boolean = true,
    override var illDoThisLaterVisible: Boolean = true
): NumberVerificationState(stateType = StateModelType.UPDATE_NUMBER_LOADING) {
}
