/*
 * Sealed root of the states EmailVerificationViewModel posts to its screen.
 */
package emailverification3

sealed class ScreenState
