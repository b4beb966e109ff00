package app.numberverification.state

/**
 * Sealed root of the commands, so a when over its subclasses can be exhaustive.
 */
sealed class VerificationCommand
