/*
 * Shows a banner with two buttons: one tells the view model to go back to today's matches, and the
 * other switches to the My Matches tab through the base class. initialize must run before
 * getRootView, since it inflates the binding; this banner has no timers.
 */
package app.matches.banner

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.transition.Scene
import com.zalvara.android.data.models.daily_recommendation.DailyRecommendationViewModel
import app.databinding.BackToMatchesBannerBinding
import app.home.main.PanelItemsMapper

class BackToMatchesBanner(
    private val context: Context,
    private val layoutInflater: LayoutInflater,
    private val viewModel: DailyRecommendationViewModel,
    matchesTabPositionUseCase: PanelItemsMapper
) : MatchesBannerBase(context, matchesTabPositionUseCase) {
    override fun getContext() = context

    private lateinit var binding: BackToMatchesBannerBinding

    override fun getRootView() = binding.root

    /**
     * Adds nothing to the base scene, which wraps the root view.
     */
    override fun createScene(sceneRoot: ViewGroup): Scene {
        return super.createScene(sceneRoot)
    }

    /**
     * Empty because this banner starts no timers.
     */
    override fun cancelTimers() {
    }

    fun initialize() {
        binding = BackToMatchesBannerBinding.inflate(layoutInflater)
        binding.backToTodaysMatchesButton.setOnClickListener(::onBackToMatchesClick)
        binding.myMatchesButton.setOnClickListener(::onMyMatchesClick)
    }

    private fun onBackToMatchesClick(view: View) {
        viewModel.gotBackToTodaysMatches()
    }

    private fun onMyMatchesClick(view: View) {
        openMyMatches()
    }
}
