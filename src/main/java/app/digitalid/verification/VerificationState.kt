/*
 * Sealed base for screen state; each subclass fixes its loading flag when it is constructed.
 */
package app.digitalid.verification

sealed class VerificationState(val loading: Boolean)
