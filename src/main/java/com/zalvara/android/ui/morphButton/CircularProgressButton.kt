package com.zalvara.android.ui.morphButton

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/**
 * A button that morphs into a round progress indicator: in the progress state its label is
 * hidden and an arc shows [progress] (0..100); [revertMorph] brings the label back.
 */
class CircularProgressButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.buttonStyle
) : AppCompatButton(context, attrs, defStyleAttr) {

    private var morphed = false
    private var savedText: CharSequence? = null
    private val arcPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 4 * resources.displayMetrics.density
    }
    private val arcBounds = RectF()

    var progress: Int = 0
        set(value) {
            field = value.coerceIn(0, 100)
            invalidate()
        }

    /** Morphs the button into its round progress state. */
    fun morphToProgress() {
        if (morphed) return
        morphed = true
        savedText = text
        text = ""
        progress = 0
    }

    /** Starts the morph (same as [morphToProgress]). */
    fun morph() = morphToProgress()

    /** Starts the morph (same as [morphToProgress]). */
    fun startMorph() = morphToProgress()

    /** Plays the morph (same as [morphToProgress]): the success animation's step before its icon. */
    fun playAnimation() = morphToProgress()

    /** Turns the progress state back into the button with its label, then calls [onEnd]. */
    fun revertMorph(onEnd: () -> Unit) {
        if (morphed) {
            morphed = false
            text = savedText
            savedText = null
            progress = 0
        }
        onEnd()
    }

    /** The work the button stood for is done: the progress state with a full arc. */
    fun startCompleteAnimation() {
        morphToProgress()
        progress = 100
    }

    /** Back to the plain button with its label. */
    fun resetAnimation() = revertMorph {}

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!morphed) return
        val size = minOf(width, height) - arcPaint.strokeWidth * 2
        val left = (width - size) / 2f
        val top = (height - size) / 2f
        arcBounds.set(left, top, left + size, top + size)
        arcPaint.color = currentTextColor
        canvas.drawArc(arcBounds, -90f, 360f * progress / 100f, false, arcPaint)
    }
}
