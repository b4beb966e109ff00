package app.numberverification.state

/**
 * Stateless VerificationEvent singleton with no data, shared as one instance.
 */
object StopAutoReadOtpEvent : VerificationEvent()
