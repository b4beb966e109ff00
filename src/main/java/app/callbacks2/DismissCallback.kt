/*
 * Callback with a single no-argument method invoked on dismissal.
 */
package app.callbacks2

interface DismissCallback {
    fun onDismiss()
}
