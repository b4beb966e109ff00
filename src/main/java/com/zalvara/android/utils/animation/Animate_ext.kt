/*
 * Adds setListener to both the AndroidX and the platform animatable-drawable callback APIs,
 * turning optional start and end lambdas into a registered AnimationCallback.
 */
package com.zalvara.android.utils.animation

import android.graphics.drawable.Animatable2
import android.graphics.drawable.Drawable
import androidx.vectordrawable.graphics.drawable.Animatable2Compat

/**
 * Each call registers another callback, so repeated calls fire every set of lambdas. A null lambda
 * makes that event a no-op.
 */
inline fun <T : Animatable2Compat> T.setListener(
    noinline onAnimationStart: (() -> Unit)? = null,
    noinline onAnimationEnd: (() -> Unit)? = null) {
    this.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
        override fun onAnimationStart(drawable: Drawable?) {
            onAnimationStart?.invoke()
        }
        override fun onAnimationEnd(drawable: Drawable?) {
            onAnimationEnd?.invoke()
        }
    })
}

/**
 * This is the same wiring for platform Animatable2. noinline is needed because the callback object
 * captures the lambdas.
 */
inline fun <T: Animatable2> T.setListener(noinline onAnimationStart: (() -> Unit)? = null,
                          noinline onAnimationEnd: (() -> Unit)? = null) {
    this.registerAnimationCallback(object : Animatable2.AnimationCallback() {
        override fun onAnimationStart(drawable: Drawable?) {
            onAnimationStart?.invoke()
        }
        override fun onAnimationEnd(drawable: Drawable?) {
            onAnimationEnd?.invoke()
        }
    })
}
