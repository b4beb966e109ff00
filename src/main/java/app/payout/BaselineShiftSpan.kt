/*
 * Shifts the baseline by ratio times the font ascent, for measuring and drawing alike. Because
 * ascent is negative, a positive ratio raises the text.
 */
package app.payout

import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class BaselineShiftSpan(private val ratio: Double) : MetricAffectingSpan() {

    override fun updateDrawState(tp: TextPaint) {
        tp.baselineShift += (tp.ascent() * ratio).toInt()
    }

    override fun updateMeasureState(p: TextPaint) {
        p.baselineShift += (p.ascent() * ratio).toInt()
    }
}
