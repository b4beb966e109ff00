/*
 * Reserves a bottom offset of thickness pixels below each item except the last adapter position.
 * It then paints a rectangle of that height in the divider colour across the list's padded width
 * at the bottom of each such child. getItemOffsets and onDraw both skip NO_POSITION children and
 * treat itemCount minus one as the last position, so the gaps and the lines fall on the same
 * items.
 */
package com.zalvara.android.feature.custom.scrolview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.yadavshaadi.android.R

/**
 * Draws a thin divider line (1dp, the divider colour) under every item but the last of a
 * vertical list, and leaves room for it.
 */
class SimpleItemDecorator(context: Context) : RecyclerView.ItemDecoration() {

    /**
     * The density is cut to a whole pixel count, at least 1: 2.75 gives 2 and 0.75 gives 1.
     */
    private val thickness = (context.resources.displayMetrics.density).toInt().coerceAtLeast(1)
    private val paint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.settings_divider)
        style = Paint.Style.FILL
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Without an adapter, last is -1 and no item gets a gap.
        val last = (parent.adapter?.itemCount ?: 0) - 1
        if (position != RecyclerView.NO_POSITION && position < last) {
            outRect.bottom = thickness
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft.toFloat()
        val right = (parent.width - parent.paddingRight).toFloat()
        val last = (parent.adapter?.itemCount ?: 0) - 1
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || position >= last) continue
            // The line begins at the child's bottom edge, inside the gap reserved by
            // getItemOffsets.
            val top = child.bottom.toFloat()
            canvas.drawRect(left, top, right, top + thickness, paint)
        }
    }
}
