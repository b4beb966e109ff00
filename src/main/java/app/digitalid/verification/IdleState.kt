/*
 * Singleton state with loading false, posted when loading is switched off.
 */
package app.digitalid.verification

object IdleState : VerificationState(false)
