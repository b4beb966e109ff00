package app.numberverification.state

/**
 * VerificationEvent object without fields; every use refers to the same instance.
 */
object SubmitOtpEvent : VerificationEvent()
