package com.zalvara.android.utils.tracking

/**
 * Tracks the signals that a member is about to leave the app (see [ExitIntentEvents]).
 */
interface IExitIntentTracker {
    fun trackEvent(event: ExitIntentEvents)
}
