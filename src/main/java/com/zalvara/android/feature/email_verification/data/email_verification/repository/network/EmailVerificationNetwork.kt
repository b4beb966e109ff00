/*
 * Contract for updating the account email and resending the verification link, each returning an
 * ApiResult.
 */
package com.zalvara.android.feature.email_verification.data.email_verification.repository.network

import apiresult.ApiResult
import app.email.ResendEmail as ResendEmailResult
import app.email.UpdateEmail as UpdateEmailResult

interface EmailVerificationNetwork {
    suspend fun updateEmail(email: String): ApiResult<UpdateEmailResult?>
    suspend fun resendEmail(): ApiResult<ResendEmailResult?>
}
