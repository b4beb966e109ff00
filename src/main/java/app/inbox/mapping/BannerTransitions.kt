/*
 * Swaps an inbox card's profile content for a banner in two stages. createBannerScene inflates the
 * banner and builds the combined transition, then passes a callback to the personalized-banner
 * binder. When the binder calls it, the card's info views fade out, and only when that fade stops
 * does runBannerTransition enter the scene. At the end of the transition the faded views get full
 * opacity back and onEndAction receives the profile's memberlogin.
 */
package app.inbox.mapping

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.transition.ChangeBounds
import androidx.transition.Fade
import androidx.transition.Scene
import androidx.transition.Slide
import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import animator.ViewAnimator
import com.zalvara.android.data.network.models.BannerProfileData
import com.zalvara.android.utils.PaymentUtils
import app.databinding.InboxBannerBinding
import app.databinding.InboxListCardBinding
import app.payment.launch.PaymentFlowLauncher
import app.inbox.personalizedupgrade.PersonalizedBannerBinder
import app.tracking8.EventContext

fun createBannerScene(
    binding: InboxListCardBinding,
    profile: BannerProfileData?,
    prinoVan: EventContext,
    paymentsFlowLauncher: PaymentFlowLauncher,
    onEndAction: (memberlogin: String) -> Unit
): Scene? {
    // A null profile yields no scene, so nothing is inflated or animated.
    if (profile == null) return null

    val bannerLayout = InboxBannerBinding.inflate(LayoutInflater.from(binding.root.context))
    val scene = Scene(
        binding.bannerContainer, bannerLayout.root
    )

    // The end listener resets alpha for exactly this list, so a view added here is restored after
    // the transition.
    val viewsToFade = listOf<View>(
        binding.itemInboxProfileLlUserQuickInfo,
        binding.itemInboxProfileRlTwoPartyPay,
        binding.tagAndDurationParent,
        binding.itemInboxProfileRlPremiumMessage,
        binding.tvInfo,
        binding.ctaView,
    )

    val transitionSet = TransitionSet().apply {
        duration = 400 // The 'in' transition duration
        startDelay = 200 // The delay before the 'in' transition starts

        // Add size/position changes
        addTransition(TransitionSet().apply {
            addTransition(ChangeBounds())
            addTarget(binding.profileHeader)
            addTarget(bannerLayout.bannerHeader)
            addTarget(binding.profileBody)
            addTarget(bannerLayout.bannerBody)
        })

        // Slide in from the top
        addTransition(Slide(Gravity.TOP).apply {
            addTarget(bannerLayout.bannerSlideContainer)
        })

        // Fade in animation for new content
        addTransition(Fade(Fade.IN).apply {
            addTarget(bannerLayout.bannerTitle)
            addTarget(bannerLayout.bannerSubtitle)
            addTarget(bannerLayout.bannerDescription)
            addTarget(bannerLayout.bannerImage)
            addTarget(bannerLayout.bannerFooter)
            this.startDelay = 200
        })

        // ORDERING_TOGETHER runs the bounds change, the slide and the fade in parallel rather than
        // one after another.
        interpolator = FastOutSlowInInterpolator()
        ordering = TransitionSet.ORDERING_TOGETHER

        addListener(object : TransitionListenerAdapter() {
            override fun onTransitionEnd(transition: Transition) {
                // restore the views that were faded out before the transition
                for (view in viewsToFade) {
                    view.alpha = 1f
                }
                // profile is non-null here because of the early return above.
                onEndAction(profile.memberlogin)
            }
        })
    }

    // This 200 ms fade-out runs first, and its onStop starts the banner transition, so the set's
    // own 200 ms start delay only begins after this fade.
    val overlapAnimation =
        ViewAnimator.animate(*viewsToFade.toTypedArray(), binding.statusContainer)
            .fadeOut()
            .duration(200)
            .interpolator(AccelerateInterpolator())
            .onStart { }
            .onStop {
                runBannerTransition(binding, transitionSet, scene)
            }

    PersonalizedBannerBinder.bindPersonalizedBanner(
        bannerLayout,
        profile,
        "Accept_Success",
        PaymentUtils.getPaymentReferralModel(prinoVan),
        paymentsFlowLauncher
    ) {
        // No animation runs unless the binder invokes this callback.
        overlapAnimation.start()
    }

    return scene
}

private fun runBannerTransition(
    binding: InboxListCardBinding,
    transitionSet: TransitionSet,
    scene: Scene
) {
    // The delayed transition must begin before scene.enter() so that it records the layout before
    // the container's content is replaced, then animates to the new layout.
    TransitionManager.beginDelayedTransition(binding.root as ViewGroup, transitionSet)
    scene.enter()
}
