/*
 * Builds an unstarted CountDownTimer that ignores its 100 ms ticks and runs the callback once time
 * is up.
 */
@file:JvmName("CountdownTimers")

package app.timer2

fun createCountDownTimer(millisInFuture: Long, onTimeUp:() -> Unit) : android.os.CountDownTimer{
    return object : android.os.CountDownTimer(millisInFuture, 100) {
        override fun onTick(millisUntilFinished: Long) {}

        override fun onFinish() {
            onTimeUp()
        }
    }
}
