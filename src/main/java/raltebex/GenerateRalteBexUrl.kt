/*
 * Runs a verification start request through RalteBexService. The three request components go in
 * order as arguments. Success data is wrapped in VerificationSuccess; any other response becomes
 * FailureResult.
 */
package raltebex

import apiresult.ApiFailure
import apiresult.ApiSuccess
import digitalid.verification.RalteBexService

class GenerateRalteBexUrl(
    private val initRalteBexRepository: RalteBexService
) : RalteBexUseCase {
    override suspend operator fun invoke(
        requestDTO: RalteBexRequest
    ): VerificationResult {
        // Both ApiFailure and any unexpected response type collapse into FailureResult, so error
        // details are dropped.
        return when (val response = initRalteBexRepository.initVerification(
            requestDTO.first,
            requestDTO.second,
            requestDTO.third
        )) {
            is ApiSuccess -> VerificationSuccess(response.data)
            is ApiFailure -> FailureResult
            else -> FailureResult
        }
    }
}
