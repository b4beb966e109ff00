/*
 * Holds the verification consent flag. Its toString prints under the name RequestDTO.
 */
package app.consent2

data class VerificationConsentRequest(
    val verificationConsentStatus: Boolean,
) {
    override fun toString(): String {
        return "RequestDTO(verificationConsentStatus=$verificationConsentStatus)"
    }
}
