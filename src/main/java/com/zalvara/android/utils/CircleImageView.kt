/*
 * Clips drawing to a circle path that is rebuilt whenever the size changes and applied around the
 * superclass draw.
 */
package com.zalvara.android.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image view that shows its image cut to the largest circle that fits its bounds.
 */
open class CircleImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val clip = Path()

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        clip.reset()
        // The radius is half the shorter side, so 200×120 gives a circle of radius 60 centred at
        // (100, 60).
        clip.addCircle(w / 2f, h / 2f, minOf(w, h) / 2f, Path.Direction.CW)
    }

    override fun onDraw(canvas: Canvas) {
        // Before the first size change the path is empty, so the image draws unclipped.
        if (clip.isEmpty) {
            super.onDraw(canvas)
            return
        }
        // Restoring the saved count keeps the clip from applying to later drawing on this canvas.
        val save = canvas.save()
        canvas.clipPath(clip)
        super.onDraw(canvas)
        canvas.restoreToCount(save)
    }
}
