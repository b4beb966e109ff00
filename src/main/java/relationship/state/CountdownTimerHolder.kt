/*
 * Implements Scheduler with a single Android CountDownTimer that runs a TickAction once after the
 * given delay.
 */
package relationship.state

import android.os.CountDownTimer
import javax.inject.Inject

class CountdownTimerHolder @Inject constructor() : Scheduler {
    private var timer: CountDownTimer? = null
    override fun schedule(callback: TickAction, millis: Long) {
        // Cancelling first means each new schedule call replaces the pending one, so at most one
        // callback is waiting.
        timer?.cancel()
        timer = CountdownTick(millis, callback).apply {
            start()
        }
    }

    override fun cancel() {
        timer?.cancel()
    }

    private class CountdownTick(millis: Long, private val callback: TickAction) :
        CountDownTimer(millis, 1) {
        override fun onTick(millisUntilFinished: Long) {

        }

        override fun onFinish() {
            callback.tick()
        }
    }
}
