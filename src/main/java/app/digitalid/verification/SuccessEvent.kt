/*
 * Singleton event posted after a successful vendor verification has been saved.
 */
package app.digitalid.verification

object SuccessEvent : VerificationEvent()
