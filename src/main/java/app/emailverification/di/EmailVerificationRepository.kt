package app.emailverification.di

import apiresult.ApiResult
import app.email.ResendEmail
import app.email.UpdateEmail

/** The member's email at the server: its confirmation link sent again, or a new address. */
interface EmailVerificationRepository {
    /** Sends the confirmation link to the member's email again; success says it went out. */
    suspend fun fetchEmailStatus(): ApiResult<ResendEmail>

    /** Makes [email] the member's address, to be confirmed. */
    suspend fun sendEmailVerification(email: String): ApiResult<UpdateEmail>
}
