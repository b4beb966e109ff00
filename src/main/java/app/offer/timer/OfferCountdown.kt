/*
 * Counts down validTillTime milliseconds in one-second ticks. On each tick it formats the
 * remaining time as two-digit hours, minutes and seconds for onUpdate. When the time runs out it
 * calls onReset. The timer starts in the constructor, so creating the object starts it, and
 * cancelTimer stops it before onReset can be called.
 */
package app.offer.timer

import android.os.CountDownTimer
import com.zalvara.payments.screens.pp1.ui.utils.OfferType

class OfferCountdown(
    private val offerValidTimer: OfferType.OfferValidTimer,
    private val onReset: () -> Unit,
    private val onUpdate: (Triple<String, String, String>) -> Unit
) {

    private val timer: CountDownTimer = object : CountDownTimer(offerValidTimer.validTillTime,
        1000) {

        override fun onTick(millisUntilFinished: Long) {
            try {
                var seconds: String
                // For example, 3,725,000 ms gives 3725 % 60 = 5 seconds, "05", then 62 % 60 = 2
                // minutes, "02", and 1 hour, "01".
                val secondsLeft = (millisUntilFinished / 1000).toInt() % 60
                seconds = if (secondsLeft < 10) {
                    "0$secondsLeft"
                } else {
                    "" + secondsLeft
                }
                var minutes: String
                val minuteLeft = (millisUntilFinished / (1000 * 60) % 60).toInt()
                minutes = if (minuteLeft < 10) {
                    "0$minuteLeft"
                } else {
                    "" + minuteLeft
                }
                var hours: String
                // Hours wrap at 24, so whole days are dropped: 90,000,000 ms, which is 25 hours,
                // shows as "01".
                val hoursLeft = (millisUntilFinished / (1000 * 60 * 60) % 24).toInt()
                hours = if (hoursLeft < 10) {
                    "0$hoursLeft"
                } else {
                    "" + hoursLeft
                }
                onUpdate(Triple(hours, minutes, seconds))
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }

        override fun onFinish() {
            onReset()
        }
    }

    init {
        timer.start()
    }

    fun cancelTimer() {
        timer.cancel()
    }
}
