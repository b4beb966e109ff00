/*
 * Singleton state the resolver returns when verification is not needed.
 */
package app.verification3

object VerificationComplete : VerificationState()
