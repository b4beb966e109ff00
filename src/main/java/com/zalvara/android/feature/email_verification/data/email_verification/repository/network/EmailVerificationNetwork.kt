package com.zalvara.android.feature.email_verification.data.email_verification.repository.network

import apiresult.ApiResult
import app.email.ResendEmailResult
import app.email.UpdateEmailResult

/**
 * Both calls return an ApiResult. On success the result data may be null.
 */
interface EmailVerificationNetwork {
    suspend fun updateEmail(email: String): ApiResult<UpdateEmailResult?>
    suspend fun resendEmail(): ApiResult<ResendEmailResult?>
}
