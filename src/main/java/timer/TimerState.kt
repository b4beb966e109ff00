package timer

/** What a live event's call timer reports: each second's remaining time, the warning before the end, and the end. */
sealed class TimerState {
    /** The remaining time as mm:ss. */
    data class Tick(val text: String) : TimerState()

    /** The call is in its last [CallTimerJob.WARNING_SECONDS] seconds. */
    object Warning : TimerState()

    object Finished : TimerState()
}
