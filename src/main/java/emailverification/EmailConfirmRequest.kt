package emailverification

/** Asks to confirm the member's e-mail; [email] is also the value tracked with the outcome. */
data class EmailConfirmRequest(val email: String)
