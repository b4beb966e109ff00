package com.zalvara.android.utils.extensions

import android.content.Context

/** [dp] density-independent pixels in [context]'s pixels. */
fun pixels(dp: Int, context: Context): Int = context.dpToPx(dp.toFloat())
