package app.eventdetails

/**
 * Process-wide switch that decides whether the event details widget is fetched from the network.
 */
object RefreshGate {
    /**
     * Volatile so a value written on one thread is seen by other threads.
     */
    @Volatile
    private var enabled: Boolean = true

    fun isEnabled(): Boolean = enabled
    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    fun updateEnabledSafely(enabled: Boolean) {
        synchronized(this) {
            this.enabled = enabled
        }
    }
}
