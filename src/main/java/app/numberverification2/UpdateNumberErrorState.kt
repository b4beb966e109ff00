/*
 * The error state for the number-update request. errorString carries the view model's errorModel
 * message, which may be null.
 */
package app.numberverification2

import com.zalvara.android.feature.number_verification.StateModelType

data class UpdateNumberErrorState(
    override val loading: Boolean = false,
    override val errorString: String? = "",
    override var noteAndIllDoThisLaterVisible: Boolean = false,
    override var illDoThisLaterVisible: Boolean = false
): NumberVerificationState(stateType = StateModelType.UPDATE_NUMBER_ERROR) {
}
