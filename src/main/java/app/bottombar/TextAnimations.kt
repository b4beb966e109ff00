package app.bottombar

import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.OvershootInterpolator
import app.databinding.CtaTextBinding
import app.databinding.LegacyPhoneVerifyCtaBinding
import app.databinding.PhoneVerifyCtaBinding
import c9.d_2

/**
 * Fades in both text views after a delay.
 */
fun CtaTextBinding.fadeInTextViews() {
    // Both views start fully transparent before the chained call runs.
    listOf(primaryText, secondaryText).forEach { it.alpha = 0f }
    d_2.h(primaryText, secondaryText)
        .s(1f)
        .a(0f, 1f)
        .e(400L)
        .x(500L)
        .k(AccelerateDecelerateInterpolator())
        .w()
}

/**
 * Scales in both text views with an overshoot after a delay.
 */
fun LegacyPhoneVerifyCtaBinding.overshootInTextViews() {
    // Both views start fully transparent before the chained call runs.
    listOf(primaryText, secondaryText).forEach { it.alpha = 0f }
    d_2.h(primaryText, secondaryText)
        .s(0f, 1f)
        .a(1f)
        .e(400L)
        .x(500L)
        .k(OvershootInterpolator())
        .w()
}

/**
 * Same sequence as overshootInTextViews, applied to PhoneVerifyCtaBinding.
 */
fun PhoneVerifyCtaBinding.overshootPhTextViews() {
    listOf(primaryText, secondaryText).forEach { it.alpha = 0f }
    d_2.h(primaryText, secondaryText)
        .s(0f, 1f)
        .a(1f)
        .e(400L)
        .x(500L)
        .k(OvershootInterpolator())
        .w()
}
