/*
 * Singleton event posted after an already-verified vendor result has been saved.
 */
package app.digitalid.verification

object AlreadyVerifiedEvent : VerificationEvent()
