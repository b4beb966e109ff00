/*
 * Runs a timed status sequence on a shared flow: an over-scroll starts one coroutine that emits
 * Hidden, then Visible two seconds later, then Dismissed after three more. stop() cancels that
 * coroutine.
 */
package app.matches.redirect

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class NewMatchesRedirectUseCase : RedirectUseCase {

    /**
     * With no replay, a status emitted while nothing collects is lost.
     */
    private val statusFlow = MutableSharedFlow<NewMatchesStatus>()

    private var job : Job? = null
    override val status: Flow<NewMatchesStatus>
        get() = statusFlow

    override fun stop() {
        job?.cancel()
        job = null
    }

    override fun onListingOverScrolled(coroutineScope: CoroutineScope) {
        // Drops a finished or cancelled job so a later over-scroll restarts the sequence, while
        // calls during a running one are ignored.
        if (job?.isActive != true) job = null
        if (job == null) {
            job = coroutineScope.launch {
                statusFlow.emit(NewMatchesStatus.Hidden)
                delay(2000)
                statusFlow.emit(NewMatchesStatus.Visible)
                delay(3000)
                statusFlow.emit(NewMatchesStatus.Dismissed)
            }
        }
    }

    companion object
}
