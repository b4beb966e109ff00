package verification.status

/**
 * @see [VerificationStatus]
 */
object EmailActiveStatus : VerificationStatus()
