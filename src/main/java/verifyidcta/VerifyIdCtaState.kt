package verifyidcta

/** The verify-ID button: Idle shows its label, Verifying its progress, Verified its success. */
sealed class VerifyIdCtaState

object Idle : VerifyIdCtaState()

object Verifying : VerifyIdCtaState()

object Verified : VerifyIdCtaState()
