/*
 * Replaces LinearLayoutManager's smooth scroll with one whose speed comes from the shared
 * speedFactor. Each smoothScrollToPosition call builds a fresh SpeedSmoothScroller aimed at the
 * position and hands it to startSmoothScroll.
 */
package com.zalvara.android.feature.inbox.refine

import android.content.Context
import android.graphics.PointF
import android.util.AttributeSet
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class CustomSpeedLinearLayoutManger(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int,
    defStyleRes: Int
) :
    LinearLayoutManager(context, attrs, defStyleAttr, defStyleRes) {
    override fun smoothScrollToPosition(
        recyclerView: RecyclerView,
        state: RecyclerView.State,
        position: Int
    ) {
        val smoothScroller: RecyclerView.SmoothScroller = SpeedSmoothScroller(recyclerView.context)
        smoothScroller.setTargetPosition(position)
        startSmoothScroll(smoothScroller)
    }

    private class SpeedSmoothScroller(context: Context?) :
        LinearSmoothScroller(context) {
        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
            // Milliseconds per pixel is the per-inch time divided by pixels per inch. At 135 on a
            // 420 dpi screen that is about 0.32 ms per pixel, so a 1000 px run takes roughly 320
            // ms.
            return (speedFactor / displayMetrics.densityDpi)
        }

        override fun computeScrollVectorForPosition(targetPosition: Int): PointF {
            return super.computeScrollVectorForPosition(targetPosition)!!
        }
    }

    companion object {
        // Milliseconds needed to scroll one inch
        private var speedFactor = 135f
        private var initialSpeedFactor = 135f
    }
}
