package liveservice

/**
 * Whether the live-event service is running in this process: the service marks its start and
 * stop, and the home screen skips its live-event stoppage check while it runs.
 */
object ShaadiLiveServiceState {

    @Volatile
    private var running = false

    @JvmStatic
    fun isRunning(): Boolean = running

    @JvmStatic
    fun setRunning(isRunning: Boolean) {
        running = isRunning
    }

    /** Called when the home screen goes away: nothing is assumed to run any more. */
    @JvmStatic
    fun reset() {
        running = false
    }
}
