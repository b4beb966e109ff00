/*
 * Single-callback interface for a retry action, handled in onRetry.
 */
package app.profile.actions

interface RetryListener {
    fun onRetry()
}
