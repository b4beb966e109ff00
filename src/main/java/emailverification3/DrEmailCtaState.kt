package emailverification3

/**
 * The confirm-email screen's start: the member's stored email, which the screen shows for
 * confirming.
 */
data class DrEmailCtaState(val email: String?) : ScreenState()
