package app.numberverification.state

/**
 * VerificationEvent object without fields; one shared instance serves every use.
 */
object ClearInputEvent : VerificationEvent()
