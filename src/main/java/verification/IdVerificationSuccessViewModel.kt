/*
 * Receives the screen's actions through dispatch. LoadOption stores the option and source, tracks
 * the shown event, and posts the header and message the request mapper returns for an existing ID.
 * Continue tracks the continue event using the stored values.
 */
package verification

import app.preferences.store.IdVerificationTracker
import app.viewmodel.BaseLiveViewModel
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.digital_id_verification.IdOption
import com.zalvara.android.tracking.IdVerificationSuccessEvent
import idverification.ExistingIdRequest
import idverification.IdVerificationSuccessResult
import idverification.RequestMapper

/** Shows the texts of a completed ID verification and tracks the screen and its continue step. */
class IdVerificationSuccessViewModel(
    private val helper: IPreferenceHelper,
    private val repository: RequestMapper,
    private val tracker: IdVerificationTracker
) : BaseLiveViewModel<IdVerificationSuccessState, IdVerificationSuccessEvent2>() {

    /**
     * Stays null until LoadOption arrives, so a Continue before it tracks nothing.
     */
    private var option: IdOption? = null
    private var source: String = ""

    fun dispatch(action: IdVerificationSuccessAction) {
        when (action) {
            is IdVerificationSuccessAction.LoadOption -> {
                option = action.option
                source = action.source
                tracker.trackIdVerificationSuccess(IdVerificationSuccessEvent.id_verification_success_shown, source, action.option)
                val result = repository.map(ExistingIdRequest)
                // Any other result type posts no state, and the screen keeps what it had.
                if (result is IdVerificationSuccessResult) postState(IdVerificationSuccessState(result.header, result.message))
            }
            IdVerificationSuccessAction.Continue ->
                option?.let { tracker.trackIdVerificationSuccess(IdVerificationSuccessEvent.id_verification_success_continue, source, it) }
        }
    }
}
