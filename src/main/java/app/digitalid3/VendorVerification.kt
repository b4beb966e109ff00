package app.digitalid3

import app.network.result.ApiFailure
import app.network.result.ApiSuccess
import digitalid.verify.DigitalIdVerifier as VerifyDigitalIdRepository

class VendorVerification(
    private val verifyDigitalIdRepository: VerifyDigitalIdRepository
) : app.digitalid3.DigitalIdVerifier {

    /**
     * Verifies the provided [requestDTO] with the repository.
     * Returns:
     *  - [Verified]: the call succeeded.
     *  - [AlreadyVerified]: the failure carries the code digital_id_already_verified.
     *  - [Failed]: any other failure.
     */
    override suspend fun verify(requestDTO: DigitalIdRequest): VerifyResult {
        // The repository receives the type's identifier, not the IdOption itself.
        return when (val result = verifyDigitalIdRepository.verify(requestDTO.type.identifier, requestDTO.name, requestDTO.number)) {
            is ApiSuccess -> Verified
            is ApiFailure -> {
                // Null error info and a null code both lead to Failed.
                val code = result.errorInfo?.shortcode
                // An exact, case-sensitive match on the code is needed, otherwise the result is
                // Failed.
                if (code == "digital_id_already_verified") AlreadyVerified else Failed
            }
            else -> Failed
        }
    }

    companion object
}
