package liveservice

/** The binder the live event's service returns, as the event screen's container casts it. */
interface LiveServiceBinder {
    fun getService(): LiveService
}
