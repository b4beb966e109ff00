/*
 * Draws a track with two round thumbs and turns touches into a pair of whole values kept inside
 * the bounds and at least minInterval apart. setRange, setProgress and each drag step all pass
 * through setValues, which clamps both ends, stores them in the two thumb objects, redraws and
 * tells the listener. Drawing and touch share xOf and valueAt, which map values to x positions
 * between the padded track ends and back. A drag begins on ACTION_DOWN by storing the nearer thumb
 * in dragging, moves it on each ACTION_MOVE and ends on ACTION_UP or ACTION_CANCEL.
 */
package com.zalvara.android.feature.custom.rangebarwithlabel

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * A bar with two thumbs that picks a range of whole values between a minimum and a maximum, the
 * two ends kept at least minInterval apart. Each thumb shows an indicator text above it.
 */
class RangeSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /** One thumb of the bar: its value and the text shown above it. */
    inner class SeekBar internal constructor(val isLeft: Boolean) {
        /**
         * Within this class only setValues writes it, so the left value stays at or below the
         * right value minus minInterval.
         */
        var value: Float = 0f
            internal set
        var indicatorText: String? = null
            private set

        /**
         * Redraws so the new text shows above the thumb; null draws no text.
         */
        fun setIndicatorText(text: String?) {
            indicatorText = text
            invalidate()
        }
    }

    val leftSeekBar: SeekBar? = SeekBar(true)
    val rightSeekBar: SeekBar? = SeekBar(false)

    private var minValue = 0f
    private var maxValue = 100f
    private var minInterval = 0f
    private var listener: OnRangeChangedListener? = null
    /**
     * Set from ACTION_DOWN until ACTION_UP or ACTION_CANCEL; while it is null, moves are not
     * consumed.
     */
    private var dragging: SeekBar? = null

    private val density = resources.displayMetrics.density
    /**
     * Also insets both track ends, so a thumb at either bound stays inside the padding.
     */
    private val thumbRadius = 10 * density
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.LTGRAY; strokeWidth = 3 * density }
    private val rangePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(0, 188, 213); strokeWidth = 3 * density }
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val thumbBorderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.rgb(0, 188, 213); style = Paint.Style.STROKE; strokeWidth = 2 * density
    }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.DKGRAY; textSize = 12 * resources.displayMetrics.scaledDensity; textAlign = Paint.Align.CENTER
    }

    fun setOnRangeChangedListener(listener: OnRangeChangedListener?) {
        this.listener = listener
    }

    /** Sets the bounds and the least distance between the two ends; the ends are kept inside. */
    fun setRange(min: Int, max: Int, minInterval: Int = 0) {
        minValue = min.toFloat()
        // A max below min is raised to min, so the span is never negative.
        maxValue = maxOf(min, max).toFloat()
        // Clamped to the span: setRange(0, 10, 20) keeps a minInterval of 10, which pins the
        // thumbs to 0 and 10.
        this.minInterval = minInterval.coerceIn(0, maxOf(min, max) - min).toFloat()
        // Re-clamps the current ends into the new bounds; the listener hears of it with isFromUser
        // false.
        setValues(leftSeekBar!!.value, rightSeekBar!!.value, false)
    }

    /** Moves both thumbs; the listener hears of it with isFromUser false. */
    fun setProgress(left: Int, right: Int) {
        setValues(left.toFloat(), right.toFloat(), false)
    }

    private fun setValues(left: Float, right: Float, fromUser: Boolean) {
        // Clamping the left end first keeps l + minInterval at or below maxValue, so the next
        // coerceIn never gets an empty range. With 0..100 and minInterval 10, setValues(95, 50)
        // gives l = 90 and r = 100.
        val l = left.coerceIn(minValue, maxValue - minInterval)
        val r = right.coerceIn(l + minInterval, maxValue)
        leftSeekBar!!.value = l
        rightSeekBar!!.value = r
        invalidate()
        listener?.onRangeChanged(this, l, r, fromUser)
    }

    private val trackStart get() = paddingLeft + thumbRadius
    private val trackEnd get() = width - paddingRight - thumbRadius
    /**
     * The track sits near the bottom, leaving the space above for the indicator text.
     */
    private val trackY get() = height - paddingBottom - thumbRadius - 2 * density

    private fun xOf(value: Float): Float {
        val span = maxValue - minValue
        // When min equals max, every value is drawn at trackStart.
        val fraction = if (span <= 0f) 0f else (value - minValue) / span
        return trackStart + fraction * (trackEnd - trackStart)
    }

    private fun valueAt(x: Float): Float {
        val width = trackEnd - trackStart
        val fraction = if (width <= 0f) 0f else ((x - trackStart) / width).coerceIn(0f, 1f)
        // Rounds to the nearest whole value: on a 200 px track over 0..100, a touch 101 px past
        // trackStart gives 50.5, which becomes 51.
        return (minValue + fraction * (maxValue - minValue)).roundToInt().toFloat()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Height is the padding, the thumb's diameter, two text heights and 8dp; resolveSize keeps
        // it within the parent's limit.
        val wanted = (paddingTop + paddingBottom + 2 * thumbRadius + textPaint.textSize * 2 + 8 * density).toInt()
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize(wanted, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val y = trackY
        val left = leftSeekBar!!
        val right = rightSeekBar!!
        canvas.drawLine(trackStart, y, trackEnd, y, trackPaint)
        // The coloured segment between the thumbs is drawn over the grey track.
        canvas.drawLine(xOf(left.value), y, xOf(right.value), y, rangePaint)
        for (thumb in listOf(left, right)) {
            val x = xOf(thumb.value)
            canvas.drawCircle(x, y, thumbRadius, thumbPaint)
            canvas.drawCircle(x, y, thumbRadius, thumbBorderPaint)
            // Centred on the thumb, with its baseline 6dp above the thumb's top.
            thumb.indicatorText?.let { canvas.drawText(it, x, y - thumbRadius - 6 * density, textPaint) }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                val left = leftSeekBar!!
                val right = rightSeekBar!!
                // The nearer thumb is dragged; on a tie, the one on the side of the touch.
                val dl = abs(event.x - xOf(left.value))
                val dr = abs(event.x - xOf(right.value))
                // For example, when both thumbs sit on one value, a touch left of them drags the
                // left thumb, and a touch on or right of them drags the right one.
                dragging = if (dl < dr || (dl == dr && event.x < xOf(left.value))) left else right
                // Keeps a scrolling parent from taking over the gesture while a thumb is held.
                parent?.requestDisallowInterceptTouchEvent(true)
                listener?.onStartTrackingTouch(this, dragging!!.isLeft)
                // The chosen thumb jumps to the touch point at once.
                moveDragged(event.x)
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                if (dragging != null) moveDragged(event.x)
                return dragging != null
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // An up or cancel with no drag under way is not consumed.
                val thumb = dragging ?: return false
                dragging = null
                parent?.requestDisallowInterceptTouchEvent(false)
                listener?.onStopTrackingTouch(this, thumb.isLeft)
                // Only a finished touch counts as a click, not a cancelled one.
                if (event.actionMasked == MotionEvent.ACTION_UP) performClick()
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    override fun performClick(): Boolean = super.performClick()

    private fun moveDragged(x: Float) {
        val thumb = dragging ?: return
        val value = valueAt(x)
        if (thumb.isLeft) {
            // The left thumb stops minInterval short of the right one: with the right at 60 and
            // minInterval 10, a touch worth 75 sets the left to 50.
            setValues(minOf(value, rightSeekBar!!.value - minInterval), rightSeekBar.value, true)
        } else {
            // The right thumb stops minInterval past the left one; setValues then clamps it to
            // maxValue.
            setValues(leftSeekBar!!.value, maxOf(value, leftSeekBar.value + minInterval), true)
        }
    }
}
