package stackhost

/** A stack child told to stop taking swipes (an overlay is shown) and to take them again. */
interface SwipeStateListener {
    fun pauseSwiping()
    fun resumeSwiping()
}
