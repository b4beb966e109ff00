package com.evvitix.helpers.performance_tracking

/**
 * An interface for tracking custom performance metrics.
 */
interface PerformanceTracker {
    /**
     * Starts the performance trace.
     */
    fun startTracking()

    /**
     * Stops the performance trace.
     */
    fun stopTracking()

    /**
     * Records attr on the current trace, then ends it.
     */
    fun addAttributeAndStop(attr : String)
}
