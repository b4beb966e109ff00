/*
 * Draws the image clipped to a centred circle sized to the view's shorter side, then strokes a
 * white ring over it once a width is set. onSizeChanged rebuilds the clip path.
 */
package com.zalvara.android.feature.bulk_interest.ui.listing.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide

/**
 * A round profile photo with a white ring around it; the ring's width is set with
 * [setStrokeWidthSize] (0: no ring).
 */
class WhiteStrokeImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.WHITE
    }
    private val clip = Path()
    private var strokeWidthSize = 0

    /** Loads the photo at [url] (none for a null or empty url). */
    fun setRemoteUrl(url: String?) {
        if (url.isNullOrEmpty()) {
            Glide.with(this).clear(this)
            setImageDrawable(null)
        } else {
            Glide.with(this).load(url).circleCrop().into(this)
        }
    }

    fun setStrokeWidthSize(size: Int) {
        strokeWidthSize = size
        strokePaint.strokeWidth = size.toFloat()
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        clip.reset()
        clip.addCircle(w / 2f, h / 2f, minOf(w, h) / 2f, Path.Direction.CW)
    }

    override fun onDraw(canvas: Canvas) {
        val save = canvas.save()
        // Before the first layout the path is empty, so the image draws unclipped.
        if (!clip.isEmpty) canvas.clipPath(clip)
        super.onDraw(canvas)
        // Restoring the canvas first keeps the clip from cutting the ring.
        canvas.restoreToCount(save)
        if (strokeWidthSize > 0) {
            // Insetting by half the width keeps the stroke inside the view. For a 100 px view with
            // width 8, the radius is 46 and the ring spans 42 to 50.
            val radius = (minOf(width, height) - strokeWidthSize) / 2f
            canvas.drawCircle(width / 2f, height / 2f, radius, strokePaint)
        }
    }
}
