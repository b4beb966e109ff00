package com.zalvara.android.utils.tracking

/**
 * Tracks the signals that a member is about to leave the app (see [ExitIntentEvents]), each with
 * the section the member was last in.
 */
interface IExitIntentTracker {
    fun trackEvent(event: ExitIntentEvents)

    fun setSection(section: Sections)
}
