package com.zalvara.android.utils.extensions

import android.content.Context

/** [dp] density-independent pixels in [context]'s pixels. */
fun pixels(dp: Int, context: Context): Int = context.dpToPx(dp.toFloat())

/** This many density-independent pixels in the screen's pixels. */
fun Int.pixels(): Int = (this * android.content.res.Resources.getSystem().displayMetrics.density).toInt()
