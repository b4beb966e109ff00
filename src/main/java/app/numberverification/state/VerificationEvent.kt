package app.numberverification.state

/**
 * Sealed root of the events, letting a when over them be exhaustive.
 */
sealed class VerificationEvent
