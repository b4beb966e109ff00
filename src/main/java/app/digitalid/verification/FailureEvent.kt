/*
 * Singleton event posted when the Aadhaar result or vendor verification fails.
 */
package app.digitalid.verification

object FailureEvent : VerificationEvent()
