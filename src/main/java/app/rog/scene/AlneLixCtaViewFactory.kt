/*
 * Picks the binding for the not-contacted premium call-to-action and shows a refill-time tooltip
 * when a state is selected. find inflates the alne-lix layout only when the feature is enabled and
 * the viewer is neither vip nor select, and only then stores that binding. onStateSelected does
 * nothing until that has happened, so find must run first for the tooltip to appear.
 */
package app.rog.scene

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import databinding.LayoutAlbumNotContactedPremiumBinding
import app.databinding.LayoutAlbumNotContactedPremiumAlneLixBinding
import app.relationship.binders.StateListener
import ui.animation.playAnimationThen
import app.ui.tooltip.TooltipHelper
import com.zalvara.android.feature.relationship.views.RelationshipCtaBaseView.SceneFinder
import com.zalvara.android.utils.getAlneLixRefillTime
import com.yadavshaadi.android.R
import relationship.state.NotContactedPremiumState
import relationship.state.AlneLixCTAState

class AlneLixCtaViewFactory(
    private val alneLixCTAState: AlneLixCTAState
) : SceneFinder<NotContactedPremiumState>, StateListener {

    /**
     * Assigned only by find's alne-lix branch and never cleared by this class.
     */
    private var binding: LayoutAlbumNotContactedPremiumAlneLixBinding? = null

    override fun onStateSelected(state: Int, refillTime: Long, animate: Boolean) {
        binding?.let {
            // With animate set, the tooltip is passed as the follow-up to playAnimationThen
            // instead of being shown at once.
            if (animate) {
                it.btnAlneLix.playAnimationThen {
                    showRefillTime(refillTime)
                }
            } else {
                showRefillTime(refillTime)
            }
        }
    }

    private fun showRefillTime(refillTime: Long) {
        // The !! relies on onStateSelected having checked binding for null before calling here.
        binding!!.let {
            TooltipHelper.showTooltip(
                it.btnAlneLix,
                it.root.context.resources.getString(R.string.super_connects_refill_time_left, refillTime.getAlneLixRefillTime()),
                3000
            )
        }
    }

    override fun find(context: Context, viewState: NotContactedPremiumState, sceneRoot: ViewGroup): ViewDataBinding {
        // First branch wins: for example, with the feature enabled but vip true, the plain premium
        // layout is used; only enabled, not vip and not select gives the alne-lix layout.
        return if (!alneLixCTAState.isAlneLixEnabled || viewState.vip || viewState.select) {
            LayoutAlbumNotContactedPremiumBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                this.viewState = viewState
            }
        } else {
            LayoutAlbumNotContactedPremiumAlneLixBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                this.viewState = viewState
                // isActive is read once, when the layout is inflated, so a later change in
                // canShowActiveCTA does not reach an existing binding.
                this.isActive = alneLixCTAState.canShowActiveCTA
                binding = this
            }
        }
    }
}
