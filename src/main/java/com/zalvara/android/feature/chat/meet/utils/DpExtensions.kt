package com.zalvara.android.feature.chat.meet.utils

import android.content.Context
import android.util.TypedValue

/** The size in pixels of [dp] density-independent pixels on this context's display. */
fun Context.toDp(dp: Int): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), resources.displayMetrics)

/** [Context.toDp] called with the context as an argument. */
@JvmName("toDpOf")
fun toDp(context: Context, dp: Int): Float = context.toDp(dp)
