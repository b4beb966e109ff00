package app.numberverification.state

/**
 * VerificationEvent object without fields; a single instance serves every use.
 */
object ShowTermsEvent : VerificationEvent()
