// Stand-in for the MultiSlider widget library (io.apptik.widget:multislider), which no registry here serves.
// A range slider with thumbs on a min..max scale: it keeps the bounds, the thumbs' values, how far
// apart (in steps) neighbouring thumbs must stay, and tells its listener when a thumb's value
// changes. It draws a track and a round thumb per value; a drag moves the nearest thumb.
package io.apptik.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

class MultiSlider @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    thumbCount: Int = 2
) : View(context, attrs) {

    fun interface OnThumbValueChangeListener {
        fun onValueChanged(multiSlider: MultiSlider, thumb: Thumb, thumbIndex: Int, value: Int)
    }

    inner class Thumb internal constructor(private var current: Int) {
        val value: Int get() = current

        /** Moves the thumb (kept within the bounds and its neighbours); notify tells the listener. */
        fun setValue(value: Int, notify: Boolean = false): Thumb {
            val index = thumbs.indexOf(this)
            val low = if (index > 0) thumbs[index - 1].current + stepsThumbsApart else min
            val high = if (index < thumbs.size - 1) thumbs[index + 1].current - stepsThumbsApart else max
            val clamped = value.coerceIn(minOf(low, high), maxOf(low, high))
            if (clamped != current) {
                current = clamped
                if (notify) listener?.onValueChanged(this@MultiSlider, this, index, clamped)
                invalidate()
            }
            return this
        }
    }

    private var min = 0
    private var max = 100
    var stepsThumbsApart = 0
        private set
    private var listener: OnThumbValueChangeListener? = null
    private val thumbs: List<Thumb> = List(thumbCount.coerceAtLeast(1)) { i -> Thumb(if (i == 0) 0 else 100) }

    fun getMin(): Int = min

    fun getMax(): Int = max

    /** The lowest value; with adjust, thumbs below it move up to it. */
    fun setMin(value: Int, adjust: Boolean = false) {
        min = value
        if (adjust) thumbs.forEach { if (it.value < min) it.setValue(min) }
    }

    /** The highest value; with adjust, thumbs above it move down to it. */
    fun setMax(value: Int, adjust: Boolean = false) {
        max = value
        if (adjust) thumbs.forEach { if (it.value > max) it.setValue(max) }
    }

    fun setStepsThumbsApart(steps: Int) {
        stepsThumbsApart = steps.coerceAtLeast(0)
    }

    fun getThumb(index: Int): Thumb = thumbs[index]

    fun setOnThumbValueChangeListener(listener: OnThumbValueChangeListener?) {
        this.listener = listener
    }

    private val radius = 10 * resources.displayMetrics.density
    private val track = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.LTGRAY; strokeWidth = radius / 3 }
    private val range = Paint(track).apply { color = Color.rgb(0, 150, 136) }
    private val knob = Paint(range)
    private var dragged: Thumb? = null

    /** Where on the track (x) a value lies. */
    private fun xOf(value: Int): Float =
        radius + (width - 2 * radius) * (value - min) / (max - min).coerceAtLeast(1).toFloat()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) =
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize((3 * radius).toInt(), heightMeasureSpec))

    override fun onDraw(canvas: Canvas) {
        val y = height / 2f
        canvas.drawLine(radius, y, width - radius, y, track)
        canvas.drawLine(xOf(thumbs.first().value), y, xOf(thumbs.last().value), y, range)
        thumbs.forEach { canvas.drawCircle(xOf(it.value), y, radius, knob) }
    }

    /** A press picks the nearest thumb; moving then sets its value from where the finger is. */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                dragged = thumbs.minByOrNull { abs(xOf(it.value) - event.x) }
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> dragged?.setValue(min + Math.round((event.x - radius) / (width - 2 * radius) * (max - min)), true)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> dragged = null
        }
        return true
    }
}
