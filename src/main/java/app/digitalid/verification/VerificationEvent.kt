/*
 * Sealed base for the one-shot outcome events the verification ViewModel posts.
 */
package app.digitalid.verification

sealed class VerificationEvent
