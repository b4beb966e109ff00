package com.zalvara.android.utils.tracking

/**
 * Exit-intent signals; eventName is the event_name they are tracked under.
 */
sealed class ExitIntentEvents(val eventName: String) {
    object SessionStart : ExitIntentEvents("session_start")
    object SingleBackPress : ExitIntentEvents("single_back_press")
    object DoubleBackPress : ExitIntentEvents("double_back_press")
}
