/*
 * A callback with a single no-argument method for reacting to cancellation.
 */
package app.numberverification2

interface CancelListener {
    fun cancel()
}
