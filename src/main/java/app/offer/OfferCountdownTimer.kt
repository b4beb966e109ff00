/*
 * Wraps an Android CountDownTimer that starts on construction, runs for
 * offerValidTimer.validTillTime milliseconds and ticks once a second. Each tick turns the
 * remaining milliseconds into zero-padded hour, minute and second strings and passes them to
 * onUpdate, and the end of the countdown calls onReset. cancelTimer stops further ticks.
 */
package app.offer

import android.os.CountDownTimer
import com.zalvara.payments.screens.pp1.ui.utils.OfferType as DrameVioOfferType

// Counts down an offer's validity and reports the remaining hours, minutes and seconds.
class OfferCountdownTimer(
    private val offerValidTimer: DrameVioOfferType.OfferValidTimer,
    private val onReset: () -> Unit,
    private val onUpdate: (Triple<String, String, String>) -> Unit
) {
    private val timer = object : CountDownTimer(offerValidTimer.validTillTime, 1000) {

        override fun onFinish() {
            onReset()
        }

        override fun onTick(millisUntilFinished: Long) {
            // An exception thrown while formatting or inside onUpdate is printed and that tick is
            // skipped, but the countdown keeps running.
            try {
                // Example: 3,725,000 ms left gives 3725 s, so seconds 5 becomes "05", minutes 62 %
                // 60 = 2 becomes "02" and hours 1 becomes "01".
                var seconds: String = ((millisUntilFinished / 1000).toInt() % 60).toString()
                if (seconds.toInt() < 10) {
                    seconds = "0$seconds"
                }

                var minutes: String = ((millisUntilFinished / (1000 * 60) % 60).toInt()).toString()
                if (minutes.toInt() < 10) {
                    minutes = "0$minutes"
                }

                // The % 24 drops whole days, so 25 hours left shows as "01".
                var hours: String = ((millisUntilFinished / (1000 * 60 * 60) % 24).toInt()).toString()
                if (hours.toInt() < 10) {
                    hours = "0$hours"
                }

                onUpdate(Triple(hours, minutes, seconds))
            }


            catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    init {
        timer.start()
    }

    fun cancelTimer() {
        timer.cancel()
    }
}
