package emailverification.layer

/** The layer shows the member's stored e-mail address, [email] (null when none is stored). */
data class EmailLoadedState(val email: String?) : ViewState2()
