/*
 * Singleton state returned for an unverified email with a pending attempt.
 */
package app.verification3

object VerificationRequired : VerificationState()
