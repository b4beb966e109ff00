/*
 * Suspending contract mapping one RequestDTO to a VerifyResult outcome.
 */
package app.galtetec.verify2

interface VerifyUseCase {
    suspend fun invoke(requestDTO : RequestDTO) : VerifyResult
}
