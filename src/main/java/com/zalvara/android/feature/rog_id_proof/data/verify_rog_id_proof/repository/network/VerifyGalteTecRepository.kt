/*
 * Declares how an ID proof verification is sent for a member and returned as an ApiResult wrapping
 * either the verified model or error details.
 */
package com.zalvara.android.feature.rog_id_proof.data.verify_rog_id_proof.repository.network

import apiresult.ApiResult
import verification.VerifyGalteTecModel

interface VerifyGalteTecRepository {

    suspend fun verifyGalteTec(
        memberlogin: String?,
        randomKey: String?,
        filePath: String?,
        medium: String?,
        idProofType: String?,
        accessToken: String?
    ): ApiResult<VerifyGalteTecModel>
}
