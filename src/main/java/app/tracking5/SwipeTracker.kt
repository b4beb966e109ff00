/*
 * Single-method contract for recording a RequestDTO, implemented by CrossPlatformSwipeTracker.
 */
package app.tracking5

interface SwipeTracker {
    fun track(requestDTO: RequestDTO)
}
