/*
 * Runs a one-second Android countdown toward an end time given in epoch seconds. Each tick passes
 * the remaining milliseconds to onUpdate, and onReset runs when the timer ends or when the end
 * time has already passed at construction.
 */
package countdown

import android.os.CountDownTimer
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.concurrent.TimeUnit

class CountdownTimerWrapper(
    endTimeStamp: Long,
    private val onReset: () -> Unit,
    private val onUpdate: (millisecondsUntilFinish: Long) -> Unit = { },
) {
    private val endTimeMillis: Long = TimeUnit.SECONDS.toMillis(endTimeStamp)
    private val remainingMillis: Long = endTimeMillis - System.currentTimeMillis()

    private val timer: CountDownTimer = object : CountDownTimer(remainingMillis, 1000) {
        override fun onFinish() {
            onReset()
        }

        override fun onTick(millisUntilFinished: Long) {
            try {
                onUpdate(millisUntilFinished)
            } catch (e:Exception){
                FirebaseCrashlytics.getInstance().recordException(e)
                e.printStackTrace()
            }
        }
    }

    // Runs after the field initializers, so timer is already built here; a past or current end
    // time skips the timer and resets at once.
    init {
        if (endTimeMillis - System.currentTimeMillis() > 0) {
            timer.start()
        } else {
            onReset()
        }
    }

    fun cancel() {
        timer.cancel()
    }
}
