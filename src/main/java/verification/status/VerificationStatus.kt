package verification.status

/**
 * Indicates which (if any) active verification flow the member is currently in.
 *
 * ACTIVE DIGITAL ID VERIFICATION FLOW
 * -> return [DigitalIdActiveStatus]
 *
 * ACTIVE EMAIL VERIFICATION FLOW
 * -> return [EmailActiveStatus]
 *
 * NO ACTIVE FLOW
 * -> return [InactiveStatus]
 */
sealed class VerificationStatus
