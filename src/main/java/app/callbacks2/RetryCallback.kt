/*
 * Callback with a single no-argument method invoked on retry.
 */
package app.callbacks2

interface RetryCallback {
    fun onRetry()
}
