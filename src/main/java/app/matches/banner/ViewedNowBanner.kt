/*
 * Shows a banner that plays its animated image when its scene first enters and, once
 * startCountdown is called, switches to the My Matches tab after three seconds. One button cancels
 * that countdown and sends the view model back to today's matches, and the other opens My Matches
 * at once. initialize inflates the binding and builds the timer, so it must run before any other
 * call.
 */
package app.matches.banner

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Animatable
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.transition.Scene
import com.zalvara.android.data.models.daily_recommendation.DailyRecommendationViewModel
import app.databinding.ViewedNowBannerBinding
import app.home.main.PanelItemsMapper

class ViewedNowBanner(
    private val context: Context,
    private val resources: Resources,
    private val layoutInflater: LayoutInflater,
    private val viewModel: DailyRecommendationViewModel,
    matchesTabPositionUseCase: PanelItemsMapper
) : MatchesBannerBase(context, matchesTabPositionUseCase) {
    override fun getContext() = context

    private lateinit var viewedNowCountdownTimer: CountDownTimer
    private lateinit var binding: ViewedNowBannerBinding
    /**
     * Cleared after the first start, so the animation plays at most once per instance, even on
     * later scene entries.
     */
    private var animationPending = true

    override fun getRootView() = binding.root

    override fun createScene(sceneRoot: ViewGroup): Scene {
        return super.createScene(sceneRoot).apply {
            // The enter action runs when the scene is entered, and that is when the animation
            // starts.
            setEnterAction(::onTransitionStart)
        }
    }

    override fun cancelTimers() {
        viewedNowCountdownTimer.cancel()
    }

    fun initialize() {
        binding = ViewedNowBannerBinding.inflate(layoutInflater)
        binding.backToTodaysMatchesButton.setOnClickListener(::onGotBackClick)
        binding.myMatchesButton.setOnClickListener(::onMyMatchesClick)

        // Ticks do nothing; only the finish after 3000 ms has an effect.
        viewedNowCountdownTimer = object : CountDownTimer(3000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                openMyMatches()
            }
        }
    }

    private fun onTransitionStart() {
        startAnimationOnce()
    }

    private fun startAnimationOnce() {
        if (animationPending) {
            (binding.animatedImage.drawable as Animatable).start()
            animationPending = false
        }
    }

    private fun onGotBackClick(view: View) = returnToTodaysMatches()

    private fun onMyMatchesClick(view: View) = openMyMatches()

    fun startCountdown() {
        viewedNowCountdownTimer.start()
    }

    private fun returnToTodaysMatches() {
        // Cancelled first so that the pending switch to My Matches cannot follow the return to
        // today's matches.
        viewedNowCountdownTimer.cancel()
        viewModel.gotBackToTodaysMatches()
    }
}
