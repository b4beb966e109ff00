package app.numberverification.state

/**
 * Data-free VerificationCommand singleton, so every reference is one shared instance.
 */
object SkipCommand : VerificationCommand()
