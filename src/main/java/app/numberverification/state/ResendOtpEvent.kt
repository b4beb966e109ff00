package app.numberverification.state

/**
 * Stateless VerificationEvent singleton; every emission is the same object.
 */
object ResendOtpEvent : VerificationEvent()
