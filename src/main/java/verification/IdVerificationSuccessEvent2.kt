package verification

/** One-off outcomes of the success screen. */
sealed class IdVerificationSuccessEvent2
