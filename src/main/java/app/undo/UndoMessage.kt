package app.undo

/** What became of a registered [PendingUndoItem]. */
sealed class UndoMessage {
    abstract val item: PendingUndoItem

    /**
     * The swipe stands and its action may now be sent. [isShown] is true when the member already
     * moved on (a later swipe or a cleared undo), false when the undo window ran out.
     */
    data class Committed(override val item: PendingUndoItem, val isShown: Boolean) : UndoMessage()

    /** The member undid the swipe: its card comes back. */
    data class Rollback(override val item: PendingUndoItem) : UndoMessage()
}
