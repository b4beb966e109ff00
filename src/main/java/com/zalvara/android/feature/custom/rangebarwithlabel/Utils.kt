package com.zalvara.android.feature.custom.rangebarwithlabel

import android.content.Context
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/** Resource helpers of the range bar widgets. */
object Utils {
    @JvmStatic
    fun getColor(context: Context, @ColorRes colorId: Int): Int = ContextCompat.getColor(context, colorId)
}
