package verifyidcta

/** Effect type of the verify-ID button's view model; the view only logs them. */
sealed class VerifyIdCtaEvent
