/*
 * Contract for updating verification consent from a VerificationConsentRequest.
 */
package app.consent2

interface UpdateVerificationConsentUseCase {
    suspend fun updateConsent(requestDTO: VerificationConsentRequest)
}
