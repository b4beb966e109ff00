package stackhost

/** A stack child whose top card its host can send up (the upward swipe). */
interface StackCardController {
    fun swipeUp()
}
