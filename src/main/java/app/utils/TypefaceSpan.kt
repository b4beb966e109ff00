/*
 * Span that swaps the paint's font family but keeps its existing bold or italic style.
 */
package app.utils

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class TypefaceSpan(private val font: Typeface?): MetricAffectingSpan() {

    private fun applyTypeface(paint: TextPaint?) {
        // Throws if the draw path receives a null paint.
        paint!!
        // A paint with no typeface is treated as NORMAL, so the new font is created in plain
        // style.
        val oldStyle = paint.typeface?.style ?: Typeface.NORMAL
        paint.typeface = Typeface.create(font, oldStyle)
    }

    override fun updateDrawState(paint: TextPaint?) {
        applyTypeface(paint)
    }

    override fun updateMeasureState(textPaint: TextPaint) {
        applyTypeface(textPaint)
    }
}
