/*
 * Callback interface for scroll start, stop, movement deltas, and destruction.
 */
package app.ui.listener

interface ScrollListener {
    fun onStart()

    fun onStop()

    fun onScrolled(dx: Int, dy: Int)

    fun onDestroy()
}
