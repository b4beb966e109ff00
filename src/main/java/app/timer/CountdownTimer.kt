package app.timer

import android.os.CountDownTimer
import java.util.concurrent.TimeUnit

/**
 * Counts down to the given end time, reporting the remaining time as zero-padded hours, minutes and seconds,
 * and calls onReset when the time is up or was already up at creation
 */
class CountdownTimer(private val endTimeInSeconds : Long, private val onReset : () -> Unit, private val onUpdate: (hours: String, minutes: String, seconds: String) -> Unit) {

    /**
     * The argument is treated as a duration from now, not as a clock time; 90 gives 90000 ms.
     */
    private val durationMillis = TimeUnit.SECONDS.toMillis(endTimeInSeconds)

    private val timer = object : CountDownTimer(durationMillis, 1000) {
        override fun onFinish() {
            onReset()
            cancelTimer()
        }

        override fun onTick(millisUntilFinished: Long) {
            try {
                val hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
                val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished - TimeUnit.HOURS.toMillis(hours))
                // Example: 3661000 ms gives 1 hour, then 1 minute from the remaining 61000 ms,
                // then 1 second, sent as "01", "01", "01". Hours above 99 keep all their digits.
                val seconds = TimeUnit.MILLISECONDS.toSeconds((millisUntilFinished - TimeUnit.HOURS.toMillis(hours)) - TimeUnit.MINUTES.toMillis(minutes))
                onUpdate(hours.toString().padStart(2, padChar = '0'),
                            minutes.toString().padStart(2, padChar = '0'),
                            seconds.toString().padStart(2, padChar = '0'))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    init {
        // With zero or a negative duration the timer never starts, and onReset runs inside the
        // constructor.
        if (durationMillis > 0) timer.start() else onReset()
    }

    fun cancelTimer() {
        timer.cancel()
    }

}
