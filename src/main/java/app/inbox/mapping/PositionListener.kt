package app.inbox.mapping

interface PositionListener {

    /**
     * Called with the new position each time it changes.
     */
    fun onPositionChanged(position: Int)
}
