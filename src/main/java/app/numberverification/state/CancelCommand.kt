package app.numberverification.state

/**
 * Stateless VerificationCommand object; every reference is the same single instance.
 */
object CancelCommand : VerificationCommand()
