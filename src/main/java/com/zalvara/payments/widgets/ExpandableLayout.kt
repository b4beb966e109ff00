package com.zalvara.payments.widgets

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout

/**
 * A mode of payment's section: shows its content when expanded and folds it away (height, or
 * width when horizontal) when collapsed, animating over [duration] ms. It starts collapsed. The
 * update listener hears the expansion fraction (0 collapsed .. 1 expanded) and the state at each
 * step.
 */
class ExpandableLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    enum class Orientation { HORIZONTAL, VERTICAL }

    enum class State { COLLAPSED, COLLAPSING, EXPANDING, EXPANDED }

    var orientation: Orientation = Orientation.VERTICAL
        set(value) {
            field = value
            requestLayout()
        }

    /** Length of the expand and collapse animation in milliseconds. */
    var duration: Int = 300

    var state: State = State.COLLAPSED
        private set

    private var fraction = 0f
    private var animator: ValueAnimator? = null
    private var listener: ((Float, State) -> Unit)? = null

    val isExpanded: Boolean
        get() = state == State.EXPANDING || state == State.EXPANDED

    fun setOnExpandUpdateListener(listener: (percentage: Float, state: State) -> Unit) {
        this.listener = listener
    }

    fun expand() = animateTo(1f)

    fun collapse() = animateTo(0f)

    fun toggle() = if (isExpanded) collapse() else expand()

    /** Stops any running animation and drops the update listener (the section is going away). */
    fun release() {
        animator?.cancel()
        animator = null
        listener = null
    }

    private fun animateTo(target: Float) {
        if (fraction == target && animator == null) return
        animator?.cancel()
        val expanding = target == 1f
        state = if (expanding) State.EXPANDING else State.COLLAPSING
        listener?.invoke(fraction, state)
        animator = ValueAnimator.ofFloat(fraction, target).apply {
            duration = this@ExpandableLayout.duration.toLong()
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener { anim ->
                setFraction(anim.animatedValue as Float)
                if (anim.animatedFraction >= 1f) {
                    animator = null
                    state = if (expanding) State.EXPANDED else State.COLLAPSED
                    listener?.invoke(fraction, state)
                }
            }
            start()
        }
    }

    private fun setFraction(value: Float) {
        fraction = value
        visibility = if (value == 0f) GONE else VISIBLE
        listener?.invoke(fraction, state)
        requestLayout()
    }

    init {
        visibility = GONE
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = measuredWidth
        val height = measuredHeight
        if (orientation == Orientation.VERTICAL) {
            setMeasuredDimension(width, Math.round(height * fraction))
        } else {
            setMeasuredDimension(Math.round(width * fraction), height)
        }
    }
}
