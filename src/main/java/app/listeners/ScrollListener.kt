/*
 * Reports how far content has scrolled, and can reset that progress.
 */
package app.listeners

interface ScrollListener {
    val scrolledPercentage: Double
    fun reset()
}
