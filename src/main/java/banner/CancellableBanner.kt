package banner

/** A live-event banner whose countdown its host stops when the banner goes away. */
interface CancellableBanner {
    fun cancelTimer()
}
