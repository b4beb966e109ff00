/*
 * A radio button that, once flagged, paints a text tag over its own drawing at the right edge,
 * inside the right padding.
 */
package com.zalvara.android.feature.chat.meet.ui.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.RadioButton

/**
 * One option of the meet settings lists: a radio button that, when isRecommended, shows a small
 * "Recommended" tag at its end.
 */
class BelleDexOptionView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int
) : RadioButton(context, attrs, defStyleAttr, defStyleRes) {

    var isRecommended: Boolean = false
        set(value) {
            field = value
            // Redraws at once so the tag appears or disappears.
            invalidate()
        }

    private val tagPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        // Scaled density makes the 12 sp tag follow the system font size.
        textSize = 12f * context.resources.displayMetrics.scaledDensity
        color = 0xFF00A75D.toInt()
        textAlign = Paint.Align.RIGHT
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (isRecommended) {
            // Baseline that centres the text vertically: ascent is negative, so with ascent -30
            // and descent 8 the baseline sits 11 px below the middle.
            val y = height / 2f - (tagPaint.descent() + tagPaint.ascent()) / 2f
            canvas.drawText(RECOMMENDED, width - paddingRight.toFloat(), y, tagPaint)
        }
    }

    private companion object {
        const val RECOMMENDED = "Recommended"
    }
}
