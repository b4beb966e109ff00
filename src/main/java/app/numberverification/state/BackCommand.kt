package app.numberverification.state

/**
 * Data-free VerificationCommand singleton, so every use refers to the same instance.
 */
object BackCommand : VerificationCommand()
