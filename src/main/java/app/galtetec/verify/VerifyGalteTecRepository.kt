package app.galtetec.verify

import app.network.ApiResult
import app.galtetec.model.VerifyGalteTecResponse

interface VerifyGalteTecRepository {
    suspend fun verifyGalteTec(
        memberlogin: String,
        randomKey: String,
        filePath: String,
        medium: String,
        idProofType: String,
        accessToken: String
    ): ApiResult<VerifyGalteTecResponse>
}
