package moreMatches

/**
 * Listener notified of list positions as items are bound.
 */
interface ScrollListener {
    /**
     * Notifies when an item is bound at a specific position.
     * @param position The adapter position of the bound item.
     */
    fun onPositionBound(position: Int)
}
