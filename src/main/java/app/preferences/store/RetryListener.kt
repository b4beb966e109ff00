/*
 * Single-method callback a screen implements to react to a retry request.
 */
package app.preferences.store

interface RetryListener {
    fun onRetry()
}
