package app.numberverification.state

/**
 * Data-free VerificationCommand singleton; all references point to one instance.
 */
object DismissCommand : VerificationCommand()
