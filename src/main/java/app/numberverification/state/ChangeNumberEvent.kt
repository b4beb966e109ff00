package app.numberverification.state

/**
 * Stateless VerificationEvent singleton carrying no data, so all uses compare equal.
 */
object ChangeNumberEvent : VerificationEvent()
