/*
 * Three extension functions run entry animations on the primaryText and secondaryText of three
 * view bindings. Each first sets both views' alpha to 0, so they stay hidden through the 500 ms
 * start delay, then hands them to a single 400 ms ViewAnimator chain. One chain fades alpha from 0
 * to 1 at scale 1; the other two scale from 0 to 1 with an OvershootInterpolator.
 */
package app.bottombar

import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.OvershootInterpolator
import app.databinding.CtaTextBinding
import app.databinding.LegacyPhoneVerifyCtaBinding
import app.databinding.PhoneVerifyCtaBinding
import animator.ViewAnimator

/**
 * Fades in both text views after a delay.
 */
fun CtaTextBinding.fadeInTextViews() {
    listOf(primaryText, secondaryText).forEach { it.alpha = 0f }
    ViewAnimator.animate(primaryText, secondaryText)
        .scale(1f)
        .alpha(0f, 1f)
        .duration(400L)
        .startDelay(500L)
        .interpolator(AccelerateDecelerateInterpolator())
        .start()
}

/**
 * Scales in both text views with an overshoot after a delay.
 */
fun LegacyPhoneVerifyCtaBinding.overshootInTextViews() {
    listOf(primaryText, secondaryText).forEach { it.alpha = 0f }
    ViewAnimator.animate(primaryText, secondaryText)
        .scale(0f, 1f)
        .alpha(1f)
        .duration(400L)
        .startDelay(500L)
        .interpolator(OvershootInterpolator())
        .start()
}

/**
 * Same chain as overshootInTextViews, applied to a PhoneVerifyCtaBinding.
 */
fun PhoneVerifyCtaBinding.overshootPhTextViews() {
    listOf(primaryText, secondaryText).forEach { it.alpha = 0f }
    ViewAnimator.animate(primaryText, secondaryText)
        .scale(0f, 1f)
        .alpha(1f)
        .duration(400L)
        .startDelay(500L)
        .interpolator(OvershootInterpolator())
        .start()
}
