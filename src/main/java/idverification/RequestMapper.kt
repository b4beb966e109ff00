/*
 * Turns an identity-verification request into its matching screen result.
 */
package idverification

interface RequestMapper {
    fun map(requestDTO: IdVerificationRequest) : IdVerificationResult
}
