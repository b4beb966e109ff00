/*
 * Declares a suspending call that submits an ID-proof file path with member, key, medium, type and
 * token details, returning an ApiResult.
 */
package app.galtetec.verify

import apiresult.ApiResult
import verification.VerifyGalteTecModel as VerifyGalteTecResponse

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
