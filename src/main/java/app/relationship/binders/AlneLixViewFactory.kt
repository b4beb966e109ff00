/*
 * Picks and inflates the call-to-action binding for a NotContactedPremiumState and, for the
 * AlneLix layout, keeps that binding so later listener callbacks can show tooltips on its button.
 * find() must inflate the AlneLix layout first: until then, and whenever btnAlneLix is not drawn
 * and visible, onStateSelected, isWithinDailyLimit and onDismissed return early. When the
 * onboarding CTA may be shown, the buttons fade in one group after another, then the onboarding
 * button fades out and a hint tooltip appears.
 */
package app.relationship.binders

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import app.databinding.PremiumHintBinding as CancelledCtaBinding
import app.databinding.LinkedCtaBinding as ContactedCtaBinding
import app.databinding.ConnectCtaBinding as DefaultCtaBinding
import app.databinding.PremiumNotContactedAlneLixBinding
import relationship.state.NotContactedPremiumState
import relationship.state.AlneLixCTAState
import ui.animation.playAnimationThen
import app.ui.tooltip.TooltipHelper
import com.zalvara.android.feature.relationship.views.RelationshipCtaBaseView
import com.zalvara.android.utils.extensions.isDrawnAndVisibleOnScreen
import com.zalvara.android.utils.getAlneLixRefillTime
import com.yadavshaadi.android.R

class AlneLixViewFactory(private val alneLixCTAState: AlneLixCTAState) : RelationshipCtaBaseView.SceneFinder<NotContactedPremiumState>,
		StateListener,
		DailyLimitChecker {

	/**
	 * Set only by the AlneLix branch of find(), so every other method checks isInitialized before
	 * reading it.
	 */
	lateinit var layoutPremiumNotContactedAlneLix : PremiumNotContactedAlneLixBinding

	/**
	 * Runs while find() is still building the binding, so it takes the binding as a parameter
	 * instead of reading the field.
	 */
	private fun animateCTA(binding: PremiumNotContactedAlneLixBinding) {
		// Screen width in pixels sets the slide distances, e.g. 1080 px gives slides from 135 px
		// (width / 8) and 270 px (width / 4).
		val width = binding.root.resources.displayMetrics.widthPixels
		// All six views start fully transparent so none show before their group fades in;
		// btnAlneLixOnBoarding is not reset here.
		listOf(
				binding.btnConnect,
				binding.btnViewContact,
				binding.btnAlneLix,
				binding.tvConnect,
				binding.tvAlneLix,
				binding.tvViewContact
		).forEach { it.alpha = 0f }
		// The groups slide from their offsets to each button's current translationX, so they end
		// where the layout placed them; the onboarding button then fades out over 1500 ms, and the
		// hint follows once the animation stops.
		animator.ViewAnimator.animate(binding.btnConnect, binding.tvConnect).duration(700).alpha(1f)
				.andAnimate(binding.btnViewContact, binding.tvViewContact)
				.translationX(width / 8f, binding.btnConnect.translationX).alpha(1f)
				.andAnimate(binding.btnAlneLix, binding.tvAlneLix, binding.btnAlneLixOnBoarding)
				.translationX(width / 4f, binding.btnViewContact.translationX).alpha(1f)
				.thenAnimate(binding.btnAlneLixOnBoarding).duration(1500).alpha(0f).start()
				.onStop {showHintAfterAnimation(binding, this)}
	}

	/**
	 * Needs the stored binding, so callers check it first; the refill time is formatted by
	 * getAlneLixRefillTime() into the string resource and shown for 3000 ms.
	 */
	private fun showRefillTime(timeInMillis : Long) {
		val alneLixAnchor : AppCompatImageButton = layoutPremiumNotContactedAlneLix.btnAlneLix
		val message : String = layoutPremiumNotContactedAlneLix.root.context.resources.getString(R.string.super_connects_refill_time_left,timeInMillis.getAlneLixRefillTime())

		TooltipHelper.showTooltip(anchor = alneLixAnchor, text = message, duration = 3000)
	}

	override fun onStateSelected(selectedId: Int, refillTime : Long, shouldAnimate : Boolean) {
		if(!this::layoutPremiumNotContactedAlneLix.isInitialized)
			return
		if(!layoutPremiumNotContactedAlneLix.btnAlneLix.isDrawnAndVisibleOnScreen())
			return
		if(shouldAnimate) {
			// With animation the tooltip waits until the button animation ends; otherwise it is
			// shown at once.
			layoutPremiumNotContactedAlneLix.btnAlneLix.playAnimationThen {
				showRefillTime(refillTime)
			}
		} else
			showRefillTime(refillTime)
	}

	/**
	 * Returns true only when the replenish tooltip was actually shown; false means the layout is
	 * not inflated or its button is off screen, and no message appears.
	 */
	override fun isWithinDailyLimit(alneLixDailyLimit: Int): Boolean {
		if(!this::layoutPremiumNotContactedAlneLix.isInitialized)
			return false
		if(!layoutPremiumNotContactedAlneLix.btnAlneLix.isDrawnAndVisibleOnScreen())
			return false
		TooltipHelper.showTooltip(anchor = layoutPremiumNotContactedAlneLix.btnAlneLix, text = layoutPremiumNotContactedAlneLix.root.context.resources.getString(R.string.super_connect_replenish_message,alneLixDailyLimit), duration = 3000)
		return true
	}

	override fun onDismissed() {
		if(!this::layoutPremiumNotContactedAlneLix.isInitialized)
			return
		if(!layoutPremiumNotContactedAlneLix.btnAlneLix.isDrawnAndVisibleOnScreen())
			return
		// The image is set only when the drawable compares unequal to the grey background obtained
		// from the context.
		if(layoutPremiumNotContactedAlneLix.btnAlneLix.drawable != ContextCompat.getDrawable(layoutPremiumNotContactedAlneLix.root.context,R.drawable.super_connect_heart_grey_background)) {
			layoutPremiumNotContactedAlneLix.btnAlneLix.setImageResource(R.drawable.super_connect_heart_grey_background)
		}
	}

	/**
	 * Branch order decides the layout: ignored wins over vip, and both over AlneLix; e.g. ignored
	 * and vip both true gives ContactedCtaBinding. Every binding is inflated without attaching to
	 * sceneRoot.
	 */
	override fun find(context: Context, viewState: NotContactedPremiumState, sceneRoot: ViewGroup): ViewDataBinding =
			when {
				viewState.ignored -> ContactedCtaBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
						.apply {
							this.viewState = viewState
						}
				viewState.vip -> CancelledCtaBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
						.apply {
							this.viewState = viewState
						}
				// Needs AlneLix enabled and select false; otherwise the default binding is used.
				alneLixCTAState.isAlneLixEnabled && !viewState.select -> PremiumNotContactedAlneLixBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
						.apply {
							this.viewState = viewState
							canShowOnBoardingCTA = alneLixCTAState.canShowOnBoardingCTA
							canShowActiveCTA = alneLixCTAState.canShowActiveCTA
							if(alneLixCTAState.canShowOnBoardingCTA) {
								animateCTA(this)
							}
							// Stored after the animation starts; the animation's stop callback
							// checks the field again before showing the hint.
							layoutPremiumNotContactedAlneLix = this
						}

				else -> DefaultCtaBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
						.apply {
							this.viewState = viewState
						}
			}

	companion object {
		/**
		 * Hides the onboarding button, then shows the get_2x_more_response tooltip for 3000 ms
		 * only if the factory's binding exists and btnAlneLix is visible.
		 */
		private fun showHintAfterAnimation(animateCTA: PremiumNotContactedAlneLixBinding, alneLixViewFactory: AlneLixViewFactory) {
			animateCTA.apply {
				btnAlneLixOnBoarding.visibility = View.GONE
				btnAlneLix.run {
					if(alneLixViewFactory::layoutPremiumNotContactedAlneLix.isInitialized && isDrawnAndVisibleOnScreen())
						root.context.resources.getString(R.string.get_2x_more_response).let {
							TooltipHelper.showTooltip(anchor = this, text = it, duration = 3000)
						}
				}
			}
		}
	}
}
