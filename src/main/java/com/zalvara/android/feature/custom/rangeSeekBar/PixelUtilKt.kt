/*
 * Converts a dp count to px by adding 0.5 before truncating, so any fraction of one half or more
 * rounds up.
 */
@file:JvmName("PixelUtilKt")

package com.zalvara.android.feature.custom.rangeSeekBar

import android.content.Context

fun Int.toPx(context: Context): Int =
    (this * context.resources.displayMetrics.density + 0.5f).toInt()
