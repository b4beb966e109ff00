/*
 * Span that moves text vertically by a fraction of the font ascent.
 */
package app.utils

import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class BaselineShiftSpan(private val ratio: Double/* fraction of the font ascent to shift by */): MetricAffectingSpan() {
    override fun updateDrawState(paint: TextPaint) {
        // Ascent is negative, so a ratio of 0.5 with ascent -20 adds -10 and raises the text.
        // Applying the shift in both measure and draw keeps layout and rendering in step, and +=
        // lets nested spans add up.
        paint.baselineShift += (paint.ascent()*ratio).toInt()
    }

    override fun updateMeasureState(paint: TextPaint) {
        paint.baselineShift += (paint.ascent()*ratio).toInt()
    }
}
