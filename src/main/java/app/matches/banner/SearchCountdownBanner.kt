/*
 * Shows a banner with a button that switches to the Search tab and an hours, minutes and seconds
 * countdown to a target time. initialize inflates the binding and must run before getRootView or
 * the timer. startCountDisplay fixes the end time and starts a one-second timer whose ticks
 * recompute the fields from the clock.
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
import app.databinding.SearchCountdownBannerBinding
import app.home.main.PanelItemsMapper
import java.util.Calendar
import java.util.Date

class SearchCountdownBanner(
    private val context: Context,
    private val resources: Resources,
    private val layoutInflater: LayoutInflater,
    private val viewModel: DailyRecommendationViewModel,
    matchesTabPositionUseCase: PanelItemsMapper
) : MatchesBannerBase(context, matchesTabPositionUseCase) {
    override fun getContext() = context

    private lateinit var binding: SearchCountdownBannerBinding
    private lateinit var countDownTimer: CountDownTimer

    override fun getRootView() = binding.root

    /**
     * Throws if startCountDisplay has never run, since the timer is lateinit.
     */
    override fun cancelTimers() {
        countDownTimer.cancel()
    }

    fun initialize() {
        binding = SearchCountdownBannerBinding.inflate(layoutInflater)
        binding.searchButton.setOnClickListener(::onSearchClick)
    }

    private fun onSearchClick(view: View) {
        openSearch()
    }

    fun startCountDisplay(timeRemainingMillis: Long) {
        // The end time is now plus the given milliseconds; for example, 90000 ms from 10:00:00
        // gives 10:01:30.
        val timeTo = Calendar.getInstance()
        timeTo.add(Calendar.MILLISECOND, timeRemainingMillis.toInt())

        // A new call replaces the current timer and cancels the old one first, so two timers never
        // write to the same fields.
        if (::countDownTimer.isInitialized) {
            countDownTimer.cancel()
        }
        countDownTimer = SearchCountDisplayTimer(timeRemainingMillis, timeTo.time).start()
    }

    inner class SearchCountDisplayTimer(millisInFuture: Long, private val futureTime: Date) : CountDownTimer(millisInFuture, 1000) {

        override fun onTick(millisUntilFinished: Long) {
            // Reads the remaining time from the clock up to futureTime rather than from
            // millisUntilFinished, so the fields follow the wall clock even if ticks arrive late.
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
            // Once the countdown ends, every field shows the fixed text 00.
            binding.secondsText.text = "00"
            binding.minutesText.text = "00"
            binding.hoursText.text = "00"
        }
    }
}
