/*
 * Receives percent done, an active flag and remaining milliseconds, plus a parent-removal request.
 */
package view.callbacks

interface PlaybackCallback {
    fun onUpdate(percentageDone: Int, isActive: Boolean, timeLeftMillis: Long)
    fun removeFromParent()
}
