/*
 * Converts between dp and px using the display's scale factor, rounding to the nearest whole
 * number.
 */
package com.zalvara.android.feature.custom.rangeSeekBar

import android.content.Context

internal object PixelUtil {
    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Int {
        return Math.round(dp * getPixelScaleFactor(context))
    }

    fun pxToDp(context: Context, px: Int): Int {
        // Division is rounded too: at density 2, 5 px is 2.5 dp, which Math.round turns into 3.
        return Math.round(px / getPixelScaleFactor(context))
    }

    /**
     * Uses the logical display density. At density 2, 10 dp gives 20 px.
     */
    private fun getPixelScaleFactor(context: Context): Float {
        return context.resources.displayMetrics.density
    }
}
