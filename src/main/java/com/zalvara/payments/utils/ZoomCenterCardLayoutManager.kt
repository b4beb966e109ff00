/*
 * A LinearLayoutManager that shrinks children vertically according to how far their horizontal
 * center lies from the middle of the RecyclerView. The scaling is recomputed after every
 * horizontal scroll and after every layout pass. Only scaleY changes, so widths and spacing are
 * untouched.
 */
package com.zalvara.payments.utils

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class ZoomCenterCardLayoutManager(
    context: Context,
    orientation: Int,
    reverseLayout: Boolean
) : LinearLayoutManager(context, orientation, reverseLayout) {

    private val minScaleDelta = 0.15f // how much smaller side items get
    private val focusRadiusRatio = 0.8f // relative to recycler half-width

    override fun onLayoutChildren(
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State
    ) {
        super.onLayoutChildren(recycler, state)
        // A zero-distance scroll reapplies the scaling to freshly laid-out children without moving
        // them.
        scrollHorizontallyBy(0, recycler, state)
    }

    override fun scrollHorizontallyBy(
        dx: Int,
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State
    ): Int {
        // The scroll runs first so that the positions measured below are the post-scroll ones.
        val scrolled = super.scrollHorizontallyBy(dx, recycler, state)

        val midpoint = width / 2f
        // For width 1000, the midpoint is 500, maxDistance is 400 and minScale is 0.85.
        val maxDistance = focusRadiusRatio * midpoint
        val minScale = 1f - minScaleDelta

        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue

            val childCenterX =
                (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f

            val distanceFromCenter = abs(midpoint - childCenterX)
            // Clamping keeps the scale at or above minScale for children beyond maxDistance.
            val clamped = minOf(maxDistance, distanceFromCenter)

            // The scale falls linearly from 1 at the center to minScale at maxDistance. With width
            // 1000, a child centered at 700 is 200 away and gets 0.85 + 0.15 × 200 / 400 = 0.925.
            val scale =
                minScale + ((1f - minScale) *
                        (maxDistance - clamped) / maxDistance)

            child.scaleY = scale
        }

        return scrolled
    }
}
