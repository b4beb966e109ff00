package com.zalvara.android.feature.matches_stack.presentation.swipe_matches_container.fragment

import app.swipe.events.RollBackEvent
import app.swipe.events.RollBackToStartEvent

/**
 * The swipe stack as its container sees it: the stack reports its swipes, and the container sends
 * back the swipes that are rolled back.
 */
interface SwipeStackCallbacks {
    fun onSwipeStarted()

    fun onSwipeEnded()

    fun onSwipeReset()

    /** The swipe is undone and the stack returns to its first card. */
    fun rollbackToStart(rollBackEvent: RollBackToStartEvent)

    /** The swipe is undone and its card returns to where it stood. */
    fun performUndo(rollBackEvent: RollBackEvent)
}
