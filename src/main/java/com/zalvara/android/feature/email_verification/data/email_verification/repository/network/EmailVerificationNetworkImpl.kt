/*
 * Sends the email-update and verification-resend requests through a Retrofit service built once
 * from the given Retrofit, and turns each outcome into an ApiResult. Both calls take the member
 * login from preferences and a fresh header map from the provider on every call. A success wraps
 * the mapped response payload in ApiSuccess. An HTTP error is recorded to Crashlytics and becomes
 * an ApiFailure built from the error body when it parses, other failures become an ApiFailure
 * without an HTTP code, and coroutine cancellation is rethrown.
 */
package com.zalvara.android.feature.email_verification.data.email_verification.repository.network

import app.network.error.ApiErrorConverter
import apiresult.ApiErrorInfo
import apiresult.ApiFailure
import apiresult.ApiResult
import apiresult.ApiSuccess
import apiresult.ErrorMessages
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.getMemberLogin
import com.zalvara.android.feature.email_verification.data.email_verification.repository.network.model.ResendEmailNetworkModel
import com.zalvara.android.feature.email_verification.data.email_verification.repository.network.model.UpdateEmailNetworkModel
import com.evvitix.helpers.api.network.model.ApiErrorNetworkModelWrapper
import emailverification6.toResendResult
import emailverification6.toUpdateResult
import app.email.ResendEmail as ResendEmailResult
import app.email.UpdateEmail as UpdateEmailResult
import java.util.concurrent.CancellationException
import javax.inject.Provider
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

class EmailVerificationNetworkImpl(
    private val prefs: IPreferenceHelper,
    retrofit: Retrofit,
    private val soaHeaderBundle: Provider<Map<String, String?>>
) : EmailVerificationNetwork {

    private interface EmailVerificationService {

        /**
         * The leading slash makes Retrofit resolve the path against the base URL's host, replacing
         * any base path; encoded = true inserts memberlogin without percent-encoding it.
         */
        @PUT("/api/users/{memberlogin}/email")
        suspend fun updateEmail(
            @Path(value = "memberlogin", encoded = true) memberlogin: String,
            @Body requestBody: GenericData<Map<String, String>>,
            @HeaderMap headerMap: Map<String, String?>,
        ): GenericData<UpdateEmailNetworkModel>

        @POST("/api/verification/{memberlogin}/resend-email-link")
        suspend fun resendEmail(
            @Path(value = "memberlogin", encoded = true) memberlogin: String,
            @HeaderMap headerMap: Map<String, String?>,
        ): GenericData<ResendEmailNetworkModel>
    }

    private val service = retrofit.create(EmailVerificationService::class.java)
    override suspend fun updateEmail(email: String): ApiResult<UpdateEmailResult?> {
        return try {
            // The body is GenericData wrapping the single-entry map of "email" to the given
            // address; the response payload in data.data is mapped by toUpdateResult.
            service.updateEmail(
                memberlogin = getMemberLogin(prefs),
                requestBody = GenericData(mapOf("email" to email)),
                headerMap = soaHeaderBundle.get()
            ).let { data ->
                ApiSuccess(
                    data = data.data.toUpdateResult()
                )
            }
        } catch (e: HttpException) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
            return try {
                // The error body is read once here; null or blank text falls back to a generic
                // message built from the exception, while keeping the HTTP code.
                e.response()?.errorBody()?.string().let {
                    if (it == null || it.isBlank()) {
                        ApiFailure(
                            error = ApiErrorInfo(message = ErrorMessages.from(e)),
                            httpCode = e.code(),
                            exception = e
                        )
                    } else {
                        // Example: a body of {} parses to a wrapper with no error, so the generic
                        // message is used and httpCode still carries e.code().
                        val ea = Gson().fromJson<ApiErrorNetworkModelWrapper>(
                            it,
                            object : TypeToken<ApiErrorNetworkModelWrapper>() {}.type
                        )
                        ApiFailure(
                            error = ea.error?.let { ApiErrorConverter.convert(it) } ?: ApiErrorInfo(message = ErrorMessages.from(e)),
                            httpCode = e.code(),
                            exception = e
                        )
                    }
                }
            } catch (e: Exception) {
                // Reached when reading or parsing the body throws, for example on malformed JSON;
                // this failure carries no httpCode.
                FirebaseCrashlytics.getInstance().recordException(e)
                ApiFailure(
                    error = ApiErrorInfo(message = ErrorMessages.from(e)),
                    exception = e
                )
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            // Cancellation is recorded like other failures but rethrown, so the caller's coroutine
            // is cancelled instead of receiving an ApiFailure.
            if (e is CancellationException) throw e
            e.printStackTrace()
            // Any other failure, such as a network error or an exception from the result mapping,
            // becomes an ApiFailure without an HTTP code.
            ApiFailure(
                error = ApiErrorInfo(message = ErrorMessages.from(e)),
                exception = e
            )
        }
    }

    /**
     * Error handling matches updateEmail; only the request differs: a POST with no body, mapped by
     * toResendResult.
     */
    override suspend fun resendEmail(): ApiResult<ResendEmailResult?> {
        return try {
            service.resendEmail(
                memberlogin = getMemberLogin(prefs),
                headerMap = soaHeaderBundle.get()
            ).let { data ->
                ApiSuccess(
                    data = data.data.toResendResult()
                )
            }
        } catch (e: HttpException) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
            return try {
                e.response()?.errorBody()?.string().let {
                    // Same blank-body fallback as in updateEmail, keeping the HTTP code.
                    if (it == null || it.isBlank()) {
                        ApiFailure(
                            error = ApiErrorInfo(message = ErrorMessages.from(e)),
                            httpCode = e.code(),
                            exception = e
                        )
                    } else {
                        val ea = Gson().fromJson<ApiErrorNetworkModelWrapper>(
                            it,
                            object : TypeToken<ApiErrorNetworkModelWrapper>() {}.type
                        )
                        ApiFailure(
                            error = ea.error?.let { ApiErrorConverter.convert(it) } ?: ApiErrorInfo(message = ErrorMessages.from(e)),
                            httpCode = e.code(),
                            exception = e
                        )
                    }
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                ApiFailure(
                    error = ApiErrorInfo(message = ErrorMessages.from(e)),
                    exception = e
                )
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            // Rethrown after recording, as in updateEmail.
            if (e is CancellationException) throw e
            e.printStackTrace()
            ApiFailure(
                error = ApiErrorInfo(message = ErrorMessages.from(e)),
                exception = e
            )
        }
    }
}
