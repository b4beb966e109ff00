/*
 * Sealed root of verification states; its subclasses must stay in this package and module.
 */
package app.verification3

sealed class VerificationState
