package verification.status

/**
 * @see [VerificationStatus]
 */
object InactiveStatus : VerificationStatus()
