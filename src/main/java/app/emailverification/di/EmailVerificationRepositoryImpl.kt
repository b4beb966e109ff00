/*
 * Implements the member's email repository by passing each call to the network layer and filling
 * in an empty success body.
 */
package app.emailverification.di

import apiresult.ApiResult
import app.email.ResendEmail
import app.email.UpdateEmail
import com.zalvara.android.feature.email_verification.data.email_verification.repository.network.EmailVerificationNetwork

/** Through [network]; a successful answer without a body counts as not done. */
class EmailVerificationRepositoryImpl(
    private val network: EmailVerificationNetwork
) : EmailVerificationRepository {

    override suspend fun fetchEmailStatus(): ApiResult<ResendEmail> =
        network.resendEmail().map { it ?: ResendEmail(false) }

    /**
     * The email is passed to the network as given; no format check happens here.
     */
    override suspend fun sendEmailVerification(email: String): ApiResult<UpdateEmail> =
        network.updateEmail(email).map { it ?: UpdateEmail(false) }
}
