package relationship.state

/**
 * Called by a Scheduler when the scheduled time has passed.
 */
interface TickAction {
    fun tick()
}
