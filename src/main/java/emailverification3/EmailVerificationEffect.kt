/*
 * Effect type for EmailVerificationViewModel; its body declares no subtypes.
 */
package emailverification3

sealed class EmailVerificationEffect {
}
