package com.zalvara.android.feature.custom.photoview

import android.app.Activity
import android.graphics.Matrix
import android.graphics.RectF
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.widget.ImageView
import com.zalvara.android.feature.custom.ZoomImageViewPager

/**
 * Pinch-to-zoom for a photo shown inside a [ZoomImageViewPager]: the image is fitted to the view,
 * a pinch scales it between [MIN_SCALE] and [MAX_SCALE] about the gesture's focus, a drag pans a
 * zoomed image, and while the image is zoomed the pager is kept from paging. Call [update] when
 * the view's drawable changes.
 */
class PhotoViewAttacher(
    private val imageView: ImageView?,
    private val viewPager: ZoomImageViewPager?,
    activity: Activity?
) {

    companion object {
        const val MIN_SCALE = 1f
        const val MAX_SCALE = 3f
    }

    private val baseMatrix = Matrix()
    private val suppMatrix = Matrix()
    private val drawMatrix = Matrix()
    private var lastX = 0f
    private var lastY = 0f

    private val scaleDetector = (activity ?: imageView?.context)?.let { context ->
        ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
            override fun onScale(detector: ScaleGestureDetector): Boolean {
                val current = getScale()
                var factor = detector.scaleFactor
                // The factor is clamped so the total scale stays within the bounds.
                if (current * factor < MIN_SCALE) factor = MIN_SCALE / current
                if (current * factor > MAX_SCALE) factor = MAX_SCALE / current
                suppMatrix.postScale(factor, factor, detector.focusX, detector.focusY)
                applyMatrix()
                return true
            }
        })
    }

    init {
        imageView?.scaleType = ImageView.ScaleType.MATRIX
        imageView?.setOnTouchListener { _, event -> onTouch(event) }
        update()
    }

    /** Fits the current drawable to the view again and drops any zoom. */
    fun update() {
        val view = imageView ?: return
        val drawable = view.drawable ?: return
        val viewWidth = view.width - view.paddingLeft - view.paddingRight
        val viewHeight = view.height - view.paddingTop - view.paddingBottom
        if (viewWidth <= 0 || viewHeight <= 0 || drawable.intrinsicWidth <= 0 || drawable.intrinsicHeight <= 0) {
            // Not laid out yet: fit once the view has its size.
            view.post { if (view.width > 0) update() }
            return
        }
        baseMatrix.setRectToRect(
            RectF(0f, 0f, drawable.intrinsicWidth.toFloat(), drawable.intrinsicHeight.toFloat()),
            RectF(0f, 0f, viewWidth.toFloat(), viewHeight.toFloat()),
            Matrix.ScaleToFit.CENTER
        )
        suppMatrix.reset()
        applyMatrix()
    }

    fun getScale(): Float {
        val values = FloatArray(9)
        suppMatrix.getValues(values)
        return values[Matrix.MSCALE_X]
    }

    private fun onTouch(event: MotionEvent): Boolean {
        scaleDetector?.onTouchEvent(event)
        val zoomed = getScale() > MIN_SCALE
        // A zoomed photo keeps the touch; an unzoomed one lets the pager page.
        viewPager?.requestDisallowInterceptTouchEvent(zoomed || event.pointerCount > 1)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.x
                lastY = event.y
            }
            MotionEvent.ACTION_POINTER_UP -> {
                val remaining = if (event.actionIndex == 0) 1 else 0
                lastX = event.getX(remaining)
                lastY = event.getY(remaining)
            }
            MotionEvent.ACTION_MOVE -> {
                if (zoomed && event.pointerCount == 1 && scaleDetector?.isInProgress != true) {
                    suppMatrix.postTranslate(event.x - lastX, event.y - lastY)
                    applyMatrix()
                }
                lastX = event.x
                lastY = event.y
            }
        }
        return true
    }

    private fun applyMatrix() {
        drawMatrix.set(baseMatrix)
        drawMatrix.postConcat(suppMatrix)
        imageView?.imageMatrix = drawMatrix
    }
}
