package com.zalvara.android.feature.matches_stack.presentation.swipe_matches_container.fragment

/** Swipes the top card away without a drag: left (not now) or right (connect). */
interface SwipeToggleListener {
    fun onSwipeLeft()

    fun onSwipeRight()
}
