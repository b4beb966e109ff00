package com.zalvara.android.utils.extensions

import android.animation.ObjectAnimator
import android.view.View

/**
 * An alpha animator that fades the view in from transparent (not yet started). Null while the
 * view is not attached, so nothing is animated on a view that left its window.
 */
fun View.applyFadeInAnimation(duration: Long, startDelay: Long = 0L): ObjectAnimator? =
    fadeAnimator(0f, 1f, duration, startDelay)

/**
 * The reverse of applyFadeInAnimation: fades the view out to transparent.
 */
fun View.applyFadeOutAnimation(duration: Long, startDelay: Long = 0L): ObjectAnimator? =
    fadeAnimator(1f, 0f, duration, startDelay)

private fun View.fadeAnimator(from: Float, to: Float, duration: Long, startDelay: Long): ObjectAnimator? {
    if (!isAttachedToWindow) return null
    return ObjectAnimator.ofFloat(this, View.ALPHA, from, to).also {
        it.duration = duration
        it.startDelay = startDelay
    }
}
