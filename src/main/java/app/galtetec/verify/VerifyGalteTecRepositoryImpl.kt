package app.galtetec.verify

import apiresult.ApiResult
import verification.VerifyGalteTecModel as VerifyGalteTecResponse

/**
 * Verify Rog Id Proof Repository.
 *
 * Manages the capturing of Verify Rog Id Proof data from the API.
 */
class VerifyGalteTecRepositoryImpl(
    private val verifyGalteTecApi: com.zalvara.android.feature.rog_id_proof.data.verify_rog_id_proof.repository.network.VerifyGalteTecApi
) : VerifyGalteTecRepository {

    /**
     * Verify Rog Id Proof.
     */
    override suspend fun verifyGalteTec(
        memberlogin: String,
        randomKey: String,
        filePath: String,
        medium: String,
        idProofType: String,
        accessToken: String
    ): ApiResult<VerifyGalteTecResponse> {
        // Arguments pass through unchanged and in the same order. Nothing here maps, caches or
        // handles errors, so the caller gets exactly what the API returns.
        return verifyGalteTecApi.verifyGalteTec(memberlogin, randomKey, filePath, medium, idProofType, accessToken)
    }
}
