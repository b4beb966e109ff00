/*
 * Adds a running flag to CountDownTimer that isRunning reports and onFinish clears, so a subclass
 * overriding onFinish calls super to keep it.
 */
package app.matches.banner

import android.os.CountDownTimer

abstract class RunningCountDownTimer(private val millisInFuture: Long, private val countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {
    private var running = false

    fun isRunning() = running

    override fun onFinish() {
        running = false
    }
}
