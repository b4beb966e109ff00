/*
 * Reports a NestedScrollView's scroll distance: scrollY when sliding up, otherwise the room left
 * before the bottom, and 0 for any other view.
 */
package com.zalvara.android.feature.inbox.stack

import android.view.View
import androidx.core.widget.NestedScrollView
import ui.scroll.ScrollPositionCalculator

class NestedScrollViewHelper : ScrollPositionCalculator() {
    override fun getScrollableViewScrollPosition(
        scrollableView: View,
        isSlidingUp: Boolean
    ): Int {
        var scrollYPosition = 0

        if (scrollableView is NestedScrollView) {
            scrollYPosition = if (isSlidingUp) {
                scrollableView.scrollY
            } else {
                // Needs a child at index 0; e.g. content bottom 2000, height 800 and scrollY 500
                // leave 700.
                val contentHeight = scrollableView.getChildAt(0).bottom
                val nestedScrollViewHeight = scrollableView.height

                contentHeight - (nestedScrollViewHeight + scrollableView.scrollY)
            }
        }

        return scrollYPosition
    }
}
