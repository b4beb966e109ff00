package relationship.state

/**
 * Runs one TickAction after a delay; cancel drops the pending one.
 */
interface Scheduler {
    fun schedule(callback: TickAction, millis: Long)
    fun cancel()
}
