/*
 * Extension functions give two FAQ-icon view bindings a one-time collapse animation, a delayed
 * re-expand, and click handlers. The collapse slides the icon's left padding from 0 to a negative
 * value, then hides the container and reports completion through a callback. A static flag on
 * FenteRioMonetizationEventDetailFragment is shared state: it gates the collapse and is set once
 * the animation starts. Each click handler logs the same tracking event with the given referrer
 * before calling back.
 */
package app.fenterio.animation

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import android.view.animation.AccelerateInterpolator
import com.zalvara.android.feature.custom.rangeSeekBar.toPx
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_tracking.tracking.FenteRioCTAReferrer
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_details_page_native.adapter.EventDetailsListingAdapterStates
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_details_page_native.fragment.FenteRioMonetizationEventDetailFragment
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import app.databinding.FenteRioEventBinding
import app.databinding.FenteRioFaqBinding

fun FenteRioEventBinding.collapseWithAnimation(
    context: Context,
    fenteRioChatBotExperiment: ExperimentBucket,
    animationEnd: (Unit) -> Unit
) {
    // Bucket A skips the whole collapse, and animationEnd is then never called.
    if(fenteRioChatBotExperiment != ExperimentBucket.A) {
        if(!FenteRioMonetizationEventDetailFragment.isViewStubShown()) {
            // The target padding is the container width minus 2.toPx, negated. For example, a
            // width of 300 with toPx returning 4 gives -296, which pushes the icon's content out
            // to the left.
            val finalPadding = ((this.container.width - 2.toPx(context)) * -1)
            val faqIconAnimation = ValueAnimator
                .ofInt(0, finalPadding)

            // Only the left padding is animated; the top, right and bottom values stay fixed on
            // every frame.
            faqIconAnimation.addUpdateListener {
                faqIcon.setPadding(
                    it.animatedValue as Int,
                    8.toPx(context), 11.toPx(context), 8.toPx(context)
                )
            }

            faqIconAnimation.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(p0: Animator) {}
                override fun onAnimationRepeat(p0: Animator) {}
                override fun onAnimationCancel(p0: Animator) {}
                override fun onAnimationEnd(p0: Animator) {
                    // The callback runs while the container is still visible; only afterwards is
                    // it set to INVISIBLE.
                    animationEnd.invoke(Unit)
                    container.visibility = View.INVISIBLE
                }

            })

            faqIconAnimation.start()
            // The flag is set as soon as the animation starts, not when it ends, so a repeat call
            // during the animation cannot start a second one.
            FenteRioMonetizationEventDetailFragment.setViewStubShown(true)
        }
    }
}

fun FenteRioEventBinding.expandView() {
    // A ViewPropertyAnimator starts on its own, so no start() call is needed. This restores scale
    // and alpha but leaves any padding set by the collapse untouched.
    faqIcon
        .animate()
        .scaleY(1f)
        .scaleX(1f)
        .alpha(1.0f)
        .setStartDelay(1000)
        .setInterpolator(AccelerateInterpolator())
        .setDuration(500)
}

fun FenteRioEventBinding.bindFaqIcon(
    refererr: FenteRioCTAReferrer,
    fenteRioTracking: EventDetailsListingAdapterStates.CTAClickTracker,
    onClick: (Unit) -> Unit
) {
    faqIcon.setOnClickListener {
        // The event name is identical to the one in bindFaqIconSecondary, so only the referrer
        // tells the two click sources apart.
        fenteRioTracking.trackEvent("sl_faq_icon_click",refererr)
        onClick(Unit)
    }
}

fun FenteRioFaqBinding.bindFaqIconSecondary(
    refererr: FenteRioCTAReferrer,
    fenteRioTracking: EventDetailsListingAdapterStates.CTAClickTracker,
    onClick: (Unit) -> Unit
) {
    faqIcon.setOnClickListener {
        fenteRioTracking.trackEvent("sl_faq_icon_click",refererr)
        onClick(Unit)
    }
}
