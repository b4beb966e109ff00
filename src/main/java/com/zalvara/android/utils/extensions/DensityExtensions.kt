package com.zalvara.android.utils.extensions

import android.content.Context
import android.util.TypedValue
import android.view.View

/**
 * [dp] density-independent pixels in this context's pixels, truncated toward zero.
 */
fun Context.dpToPx(dp: Float): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics).toInt()

/**
 * [dp] density-independent pixels in this view's pixels.
 */
fun View.dpToPx(dp: Float): Int = context.dpToPx(dp)
