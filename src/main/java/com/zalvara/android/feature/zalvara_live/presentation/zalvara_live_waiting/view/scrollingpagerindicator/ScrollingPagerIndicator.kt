/*
 * Draws dotCount circles evenly spaced and centred across the width, the one at currentPosition in
 * dark grey and the rest in light grey; setting either property triggers a redraw.
 */
package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_waiting.view.scrollingpagerindicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * The row of page dots under the waiting room's video pager.
 */
class ScrollingPagerIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var dotCount: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    var currentPosition: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val radius = resources.displayMetrics.density * 3
        val spacing = radius * 4
        // Centres the row; with density 2, radius is 6px and spacing 24px, so for width 200 and 3
        // dots, start = (200 - 48) / 2 = 76, giving dots at 76, 100 and 124.
        val start = (width - spacing * (dotCount - 1)) / 2f
        for (i in 0 until dotCount) {
            paint.color = if (i == currentPosition) Color.DKGRAY else Color.LTGRAY
            canvas.drawCircle(start + i * spacing, height / 2f, radius, paint)
        }
    }
}
