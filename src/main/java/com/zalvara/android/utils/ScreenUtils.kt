package com.zalvara.android.utils

import android.content.res.Resources
import android.util.TypedValue

/** Sizes in screen pixels for the device's display. */
object ScreenUtils {
    /** dp density-independent pixels in pixels. */
    @JvmStatic
    fun dpToPx(dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().displayMetrics)
}
