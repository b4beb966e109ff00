package verification.status

/**
 * @see [VerificationStatus]
 */
object DigitalIdActiveStatus : VerificationStatus()
