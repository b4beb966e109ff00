package timer

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The event card's clock: while [runTimer] runs (from the screen's resume to its pause) [ticks]
 * carries the current time, once a second, for the countdowns on the card.
 */
class EventCardTimer(private val periodMillis: Long = 1000L) {

    private val now = MutableStateFlow(System.currentTimeMillis())

    @Volatile
    private var running = false

    fun ticks(): StateFlow<Long> = now

    /** The countdown for [remainingMillis] left: days, hours of the day, minutes and seconds. */
    fun toCountdownState(remainingMillis: Long): CountdownState {
        val total = remainingMillis.coerceAtLeast(0) / 1000
        fun twoDigits(value: Long) = value.toString().padStart(2, '0')
        return CountdownState(twoDigits(total / 86400), twoDigits(total / 3600 % 24), twoDigits(total / 60 % 60), twoDigits(total % 60))
    }

    /** Suspends until [stop] is called or the calling coroutine is cancelled. */
    suspend fun runTimer() {
        running = true
        while (running) {
            now.value = System.currentTimeMillis()
            delay(periodMillis)
        }
    }

    /** Same as [runTimer]. */
    suspend fun start() = runTimer()

    fun stop() {
        running = false
    }
}
