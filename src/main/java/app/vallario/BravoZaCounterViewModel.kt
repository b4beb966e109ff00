/*
 * Drives a counter UI state from two streams collected on the diskIO dispatcher: a status stream
 * and a count stream. A CAN_SHOW_COUNTER status (re)starts the count collection, and any other
 * status cancels it and posts HiddenCounterState. Each count must pass shouldShowCounter before it
 * is posted as Show or Increment. Footer clicks are forwarded to the tracker.
 */
package app.vallario

import androidx.lifecycle.viewModelScope
import app.dalvevia.BravoZaRepository
import app.tracking.malepa.MalePaTracker
import app.viewmodel.BaseLiveViewModel
import com.zalvara.android.feature.phone_verify_gamification.usecase.MalePaStatus
import com.zalvara.android.tracking.MalePaPhoneVerifyPhoneCtaEvent
import com.zalvara.android.utils.AppCoroutineDispatchers
import gamification.malepa.GetCurrentStatus
import gamification.malepa.MalePaStatusManager
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class BravoZaCounterViewModel(
    private val malePaTracker: MalePaTracker,
    private val malePaStatusUsecase: MalePaStatusManager,
    private val bravoZaRepo: BravoZaRepository,
    private val appCoroutineDispatchers: AppCoroutineDispatchers
) : BaseLiveViewModel<CounterState, VallaRioBase>(), ViewAction {

    /**
     * Holds the single count collection, so status changes can replace or cancel it.
     */
    private var counterJob: Job? = null

    init {
        // Status observation starts at construction, so counts are observed only after a
        // CAN_SHOW_COUNTER status arrives.
        observeMalePaStatus()
    }

    fun onAction(action: ViewAction.CounterAction) {
        when (action) {
            is ViewAction.CounterAction.FooterClick -> malePaTracker.trackPhoneVerifyPhoneCta(
                MalePaPhoneVerifyPhoneCtaEvent.male_pa_phone_verify_cta_connection_counter_footer,
                ""
            )
        }
    }

    /**
     * Rejects non-positive counts, a count equal to the held state's count, and any count while
     * the current status is not CAN_SHOW_COUNTER. For example, held state Show(2) and count 2 give
     * false.
     */
    fun shouldShowCounter(count: Int): Boolean = with(count) {
        when {
            this <= 0 -> false //no need to show any data
            this == state.value?.count -> false //no update no need to refresh the same ui
            malePaStatusUsecase.handleRequest(GetCurrentStatus) != MalePaStatus.CAN_SHOW_COUNTER -> false
            else -> true
        }
    }

    fun observeCounterCountChange() {
        // Cancelling first keeps only one count collection alive when the status reports
        // CAN_SHOW_COUNTER repeatedly.
        counterJob?.cancel()
        counterJob = viewModelScope.launch(appCoroutineDispatchers.diskIO) {
            bravoZaRepo.count().collect { count ->
                currentCoroutineContext().ensureActive()
                if (shouldShowCounter(count)) postCounterState(count)
            }
        }
    }

    fun observeMalePaStatus() {
        viewModelScope.launch(appCoroutineDispatchers.diskIO) {
            malePaStatusUsecase.observeStatus().collect { status ->
                currentCoroutineContext().ensureActive()
                if (status == MalePaStatus.CAN_SHOW_COUNTER) observeCounterCountChange()
                else {
                    counterJob?.cancel()
                    // HiddenCounterState carries count 0, so after hiding, the same positive count
                    // as before passes the equality check and is shown again.
                    state.postValue(HiddenCounterState)
                }
            }
        }
    }

    fun postCounterState(count: Int) {
        // Counts above 1 become Increment, and a count of 1 becomes Show. For example, 3 posts
        // Increment(3) and 1 posts Show(1).
        if (count > 1) state.postValue(Increment(count))
        else state.postValue(Show(count))
    }

}
