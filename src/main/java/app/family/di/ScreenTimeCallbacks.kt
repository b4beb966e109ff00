/*
 * Declares three callbacks for start, stop and reset of screen-time tracking.
 */
package app.family.di

interface ScreenTimeCallbacks {
    fun onTrackingStarted()

    fun onTrackingStopped()

    fun onTrackingReset()
}
