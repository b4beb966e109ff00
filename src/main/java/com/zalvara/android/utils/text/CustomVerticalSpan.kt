package com.zalvara.android.utils.text

import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/** Moves the text it covers [offset] px down (a negative offset moves it up). */
class CustomVerticalSpan(private val offset: Float) : MetricAffectingSpan() {
    override fun updateDrawState(tp: TextPaint) {
        tp.baselineShift += offset.toInt()
    }

    override fun updateMeasureState(tp: TextPaint) {
        tp.baselineShift += offset.toInt()
    }
}
