/*
 * Sends an ID verification request for the logged-in member and wraps the outcome in an ApiResult.
 * verify builds a nested body and sends it through the Retrofit service, adding a header map from
 * soaHeaders and the member login from the preferences. A reply becomes ApiSuccess. An HTTP error
 * becomes ApiFailure carrying the server's parsed error when its body can be read. Any other
 * exception becomes ApiFailure with only a message, except cancellation, which is rethrown.
 */
package com.zalvara.android.feature.digital_id_verification.data.verify_digital_id.repository.network

import app.network.error.ApiErrorConverter
import app.network.result.ApiErrorInfo
import app.network.result.ApiFailure
import app.network.result.ApiResult
import app.network.result.ApiSuccess
import app.network.result.ErrorMessages
import com.evvitix.helpers.api.network.model.ApiErrorNetworkModelWrapper
import com.google.gson.Gson
import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.getMemberLogin
import response.VerifyDigitalIdResponse
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.inject.Provider

/** Sends the member's ID (type, name on it, number) for verification; a refusal carries the server's error. */
class VerifyDigitalIdApi @Inject constructor(
    retrofit: Retrofit,
    private val soaHeaders: Provider<Map<String, String>>,
    private val prefs: IPreferenceHelper,
) {
    private interface Service {
        /**
         * The {memberlogin} placeholder is filled at each call from the stored member login.
         */
        @POST("/api/profiles/{memberlogin}/digital-id")
        suspend fun verify(
            @HeaderMap headers: Map<String, String>,
            @Path("memberlogin") memberlogin: String,
            @Body body: Map<String, @JvmSuppressWildcards Map<String, String>>,
        ): GenericData<VerifyDigitalIdResponse>
    }

    /**
     * The Retrofit proxy is created on the first verify call, not when the class is injected.
     */
    private val service by lazy { retrofit.create(Service::class.java) }

    suspend fun verify(type: String, name: String, number: String): ApiResult<VerifyDigitalIdResponse> = try {
        // The sent JSON is {"data": {"type": ..., "name": ..., "number": ...}}.
        val body = mapOf("data" to mapOf("type" to type, "name" to name, "number" to number))
        // The headers are fetched from the provider on every request. A reply whose data is null
        // still counts as success, with a default-constructed response.
        ApiSuccess(service.verify(soaHeaders.get(), prefs.getMemberLogin(), body).data ?: VerifyDigitalIdResponse())
    } catch (e: HttpException) {
        // The error body is read once. A missing body or JSON that fails to parse yields null, so
        // the next line falls back to a message built from the exception.
        val error = e.response()?.errorBody()?.string()?.let { runCatching { Gson().fromJson(it, ApiErrorNetworkModelWrapper::class.java) }.getOrNull() }?.error
        // Only this branch sets status, to the HTTP code of the refusal.
        ApiFailure(apiError = error?.let { ApiErrorConverter.convert(it) } ?: ApiErrorInfo(message = ErrorMessages.fromThrowable(e)), status = e.code(), cause = e)
    } catch (e: Exception) {
        // Rethrowing lets a cancelled coroutine stop instead of reporting the cancellation as a
        // failed verification.
        if (e is CancellationException) throw e
        ApiFailure(apiError = ApiErrorInfo(message = ErrorMessages.fromThrowable(e)), cause = e)
    }
}
