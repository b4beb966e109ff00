/*
 * Over-scroll bounce effect that moves a view along the x axis and can be set to block one
 * direction. The base class drives the drag and the bounce-back; this subclass supplies the
 * horizontal attribute objects and applies each offset as translationX. TouchDirectionDetector
 * accepts a gesture only when it moves more sideways than up or down. After setSide, offsets
 * toward the chosen side are dropped.
 */
package com.zalvara.android.ui.overscrolleffect

import android.view.MotionEvent
import android.view.View
import me.everything.android.ui.overscroll.OverScrollBounceEffectDecoratorBase
import me.everything.android.ui.overscroll.adapters.IOverScrollDecoratorAdapter

/**
 * The arguments go to the base with decelerateFactor second, ahead of the two drag ratios.
 */
class HorizontalOverScrollBounceEffectDecorator @JvmOverloads constructor(
    viewAdapter: IOverScrollDecoratorAdapter,
    touchDragRatioFwd: Float = 0.5f,
    touchDragRatioBck: Float = 1f,
    decelerateFactor: Float = -2f
) : OverScrollBounceEffectDecoratorBase(viewAdapter, decelerateFactor, touchDragRatioFwd, touchDragRatioBck) {

    /**
     * While null, no offset is blocked.
     */
    private var side: Sides? = null

    protected override fun createAnimationAttributes(): AnimationAttributes {
        return TranslationState()
    }

    protected override fun createMotionAttributes(): MotionAttributes {
        return TouchDirectionDetector()
    }

    protected override fun translateView(view: View, offset: Float) {
        if (isBlockedOffset(offset)) return
        view.translationX = offset
    }

    protected override fun translateViewAndEvent(view: View, offset: Float, ev: MotionEvent) {
        if (isBlockedOffset(offset)) return
        view.translationX = offset
        // Moves the event so its x equals the offset: x 300 and offset 40 give a shift of -260,
        // and the new x is 40.
        ev.offsetLocation(offset - ev.getX(0), 0f)
    }

    /**
     * LEFT drops positive offsets and RIGHT drops negative ones; an offset of 0 always passes.
     */
    private fun isBlockedOffset(offset: Float): Boolean {
        side?.let { side ->
            when {
                (side == Sides.LEFT && offset > 0f) || (side == Sides.RIGHT && offset < 0f) -> return true
            }
        }
        return false
    }

    /**
     * Configure the side to block out.
     */
    fun setSide(side: Sides) {
        this.side = side
    }

    protected class TranslationState : AnimationAttributes() {
        init {
            mProperty = View.TRANSLATION_X
        }

        override fun init(view: View) {
            mAbsOffset = view.translationX
            // The bounce can travel at most one view width, for example 1080 px.
            mMaxOffset = view.width.toFloat()
        }
    }

    protected class TouchDirectionDetector : MotionAttributes() {
        override fun init(view: View, ev: MotionEvent): Boolean {
            val historySize = ev.historySize
            // With no earlier samples there is no start point, so the direction can't be judged.
            if (historySize == 0) return false
            val startX: Float = ev.getHistoricalX(0, 0)
            val startY: Float = ev.getHistoricalY(0, 0)
            val currentX = ev.getX(0)
            val currentY = ev.getY(0)
            val deltaY = currentY - startY
            val deltaX = currentX - startX
            // A drag of dx 10 and dy 30 is left to vertical handling, and equal sizes count as
            // horizontal.
            if (Math.abs(deltaX) < Math.abs(deltaY)) {
                return false
            }
            mAbsOffset = view.translationX
            mDeltaOffset = deltaX
            // True means the finger moved right.
            mDir = deltaX > 0
            return true
        }
    }

    enum class Sides {
        RIGHT, LEFT
    }
}
