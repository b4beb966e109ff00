package com.zalvara.android.utils.extensions

import android.animation.ObjectAnimator
import android.view.View

/** An animator (not yet started) that scales the view's [property] ("scaleX" or "scaleY") from [from] to [to]. */
fun View.applyScaleInAnimation(property: String, from: Float, to: Float): ObjectAnimator =
    ObjectAnimator.ofFloat(this, property, from, to)
