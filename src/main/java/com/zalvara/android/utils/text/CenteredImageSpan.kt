package com.zalvara.android.utils.text

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/**
 * An image drawn centred on the text line, with [padding] px of space on each side (a negative
 * padding pulls the neighbours closer).
 */
class CenteredImageSpan(drawable: Drawable, private val padding: Int = 0) : ImageSpan(drawable) {

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        val bounds = drawable.bounds
        if (fm != null) {
            val textFm = paint.fontMetricsInt
            val textHeight = textFm.descent - textFm.ascent
            val centre = textFm.ascent + textHeight / 2
            fm.ascent = minOf(textFm.ascent, centre - bounds.height() / 2)
            fm.descent = maxOf(textFm.descent, centre + bounds.height() / 2)
            fm.top = fm.ascent
            fm.bottom = fm.descent
        }
        return bounds.right + 2 * padding
    }

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float,
        top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        val d = drawable
        val textFm = paint.fontMetricsInt
        // Centre of the text around the baseline y.
        val centre = y + (textFm.descent + textFm.ascent) / 2
        canvas.save()
        canvas.translate(x + padding, (centre - d.bounds.height() / 2).toFloat())
        d.draw(canvas)
        canvas.restore()
    }
}
