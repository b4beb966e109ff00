package app.numberverification.state

/**
 * VerificationCommand object without fields, used as one shared instance.
 */
object RetryCommand : VerificationCommand()
