/*
 * Header and message shown after an existing ID is confirmed.
 */
package idverification

data class IdVerificationSuccessResult(
    val header: String,
    val message: String
) : IdVerificationResult()
