package timer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/**
 * Counts a live event's call down in [scope], once a second, from the remaining seconds given to [setRemaining]:
 * a Tick with mm:ss each second, Warning once when [WARNING_SECONDS] are left, Finished at zero (at once when
 * nothing is left).
 */
class CallTimerJob(private val scope: CoroutineScope) {

    private val state = MutableSharedFlow<TimerState>(replay = 1, extraBufferCapacity = 4)
    private var job: Job? = null

    val timerState: SharedFlow<TimerState> get() = state

    fun setRemaining(remainingSeconds: Long) {
        job?.cancel()
        job = scope.launch {
            var remaining = remainingSeconds
            var warned = false
            while (remaining > 0) {
                state.emit(TimerState.Tick(format(remaining)))
                if (!warned && remaining <= WARNING_SECONDS) {
                    warned = true
                    state.emit(TimerState.Warning)
                }
                delay(1_000)
                remaining--
            }
            state.emit(TimerState.Tick(format(0)))
            state.emit(TimerState.Finished)
        }
    }

    fun cancel() {
        job?.cancel()
        job = null
    }

    private fun format(seconds: Long): String = "%02d:%02d".format(seconds / 60, seconds % 60)

    companion object {
        const val WARNING_SECONDS = 30L
    }
}
