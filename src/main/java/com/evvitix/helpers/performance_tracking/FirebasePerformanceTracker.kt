package com.evvitix.helpers.performance_tracking

import com.google.firebase.perf.metrics.Trace

/**
 * A Firebase implementation of the [PerformanceTracker] interface.
 * @param tag The unique name for the performance trace.
 */
class FirebasePerformanceTracker(private val tag: String) :
    PerformanceTracker {

    /**
     * This is null while not tracking. stopTracking resets it, so repeated stops do nothing.
     */
    private var trace: Trace? = null

    override fun addAttributeAndStop(value: String) {
        // The value is stored under the "screen_viewed" key. Without an earlier startTracking
        // call, nothing is recorded.
        trace?.putAttribute("screen_viewed", value)
        stopTracking()
    }

    override fun startTracking() {
        // A second start replaces the reference without stopping the earlier trace.
        trace = com.google.firebase.perf.FirebasePerformance.startTrace(tag)
    }

    override fun stopTracking() {
        trace?.stop()
        trace = null
    }
}
