/*
 * Drives a banner that counts down in hours, minutes and seconds to a target time and also runs a
 * six-second countdown that ends by switching to the My Matches tab. initialize must run first,
 * because it inflates the binding that getRootView and both timers write to. The listener must be
 * set before the six-second timer ends, and cancelTimers expects both timers to exist.
 */
package app.matches.banner

import android.content.Context
import android.content.res.Resources
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import com.zalvara.android.data.models.daily_recommendation.DailyRecommendationViewModel
import com.zalvara.android.utils.DateUtil
import com.zalvara.android.utils.timeRemainingTo
import com.yadavshaadi.android.R
import app.databinding.AutoMoveBannerBinding
import app.home.main.PanelItemsMapper
import java.util.Calendar
import java.util.Date

class AutoMoveBanner(
    private val context: Context,
    private val resources: Resources,
    private val layoutInflater: LayoutInflater,
    private val viewModel: DailyRecommendationViewModel,
    matchesTabPositionUseCase: PanelItemsMapper
) : MatchesBannerBase(context, matchesTabPositionUseCase) {
    override fun getContext() = context

    private lateinit var binding: AutoMoveBannerBinding
    private lateinit var moveToMatchesTimer: RunningCountDownTimer
    private lateinit var countDownTimer: CountDownTimer
    /**
     * Called when the six-second timer finishes; it is lateinit, so setAutoMoveListener has to run
     * before then or the call throws.
     */
    private lateinit var mAutoMoveListener: () -> Unit

    override fun getRootView() = binding.root

    /**
     * Throws if initialize or startCountDisplay has not run yet, because both timers are lateinit.
     */
    override fun cancelTimers() {
        moveToMatchesTimer.cancel()
        countDownTimer.cancel()
    }

    fun initialize() {
        binding = AutoMoveBannerBinding.inflate(layoutInflater)
        // Running initialize again cancels the previous six-second timer before replacing it, so
        // the old one cannot still fire the listener.
        if (::moveToMatchesTimer.isInitialized) {
            moveToMatchesTimer.cancel()
        }
        // Runs for 6000 ms with 1000 ms ticks, and the label shows whole seconds left; for
        // example, 4999 ms shows 4.
        moveToMatchesTimer = object : RunningCountDownTimer(6000L, 1000L) {
            override fun onFinish() {
                // The super call clears the RunningCountDownTimer flag, and the listener runs
                // before the tab switch.
                super.onFinish()
                mAutoMoveListener()
                openMyMatches()
                binding.autoMoveText.visibility = View.INVISIBLE
            }

            override fun onTick(millisUntilFinished: Long) {
                // Shows the label again if a previous onFinish hid it.
                if (binding.autoMoveText.visibility == View.INVISIBLE) {
                    binding.autoMoveText.visibility = View.VISIBLE
                }
                binding.autoMoveText.text = getContext().getString(R.string.in_secs, (millisUntilFinished / 1000).toString())
            }
        }
    }

    fun setAutoMoveListener(listener: () -> Unit) {
        mAutoMoveListener = listener
    }

    fun startCountDisplay(timeRemainingMillis: Long) {
        // The end time is fixed once, as now plus the remaining milliseconds, so each tick can
        // recompute the display from the clock.
        val timeTo = Calendar.getInstance()
        timeTo.add(Calendar.MILLISECOND, timeRemainingMillis.toInt())

        // Only one display timer exists at a time, because an earlier one is cancelled before the
        // new one starts.
        if (::countDownTimer.isInitialized) {
            countDownTimer.cancel()
        }
        countDownTimer = AutoMoveCountDisplayTimer(timeRemainingMillis, timeTo.time).start()
    }

    fun startAutoMoveTimer() {
        // Starts the timer only when isRunning reports false.
        if (!moveToMatchesTimer.isRunning()) moveToMatchesTimer.start()
    }

    inner class AutoMoveCountDisplayTimer(millisInFuture: Long, private val futureTime: Date) : CountDownTimer(millisInFuture, 1000) {

        override fun onTick(millisUntilFinished: Long) {
            // Ignores millisUntilFinished and recomputes the time from now to futureTime, then
            // writes each unit from the returned map into its own field.
            timeRemainingTo(
                Calendar.getInstance().time,
                futureTime
            )
                .also {
                    binding.secondsText.text = it[DateUtil.UNIT.SECONDS].toString()
                    binding.minutesText.text = it[DateUtil.UNIT.MINUTE].toString()
                    binding.hoursText.text = it[DateUtil.UNIT.HOUR].toString()
                }
        }

        override fun onFinish() {
            // When the timer finishes, every field gets the fixed text 00, whatever the last tick
            // showed.
            binding.secondsText.text = "00"
            binding.minutesText.text = "00"
            binding.hoursText.text = "00"
        }
    }
}
