package com.zalvara.android.feature.custom.rangeSeekBar

import android.content.Context
import android.util.DisplayMetrics

internal object PixelUtil {
    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Int {
        return Math.round(dp * getPixelScaleFactor(context))
    }

    fun pxToDp(context: Context, px: Int): Int {
        return Math.round(px / getPixelScaleFactor(context))
    }

    /**
     * Uses the physical horizontal dpi rather than the density bucket. At xdpi 320, 10 dp gives 20
     * px.
     */
    private fun getPixelScaleFactor(context: Context): Float {
        val displayMetrics = context.resources.displayMetrics
        return (displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT)
    }
}
