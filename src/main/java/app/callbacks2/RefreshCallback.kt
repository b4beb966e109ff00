/*
 * Callback with a single no-argument method invoked on refresh.
 */
package app.callbacks2

interface RefreshCallback {
    fun onRefresh()
}
