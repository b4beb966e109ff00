/*
 * Posts the verification type and the callback and cancel URLs to the member's digital-id aadhaar
 * endpoint and wraps the outcome in an ApiResult. A response carrying data becomes ApiSuccess.
 * Missing data, an HTTP error or any other exception becomes ApiFailure, except cancellation,
 * which is rethrown.
 */
package com.zalvara.android.feature.digital_id_verification.data.init_aadhaar_verification.repository.network

import app.aadhaar.InitRalteBex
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
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.inject.Provider

/** Starts the Aadhaar check on the vendor's page: the transaction's id and the page's address. */
class InitRalteBexApi @Inject constructor(
    retrofit: Retrofit,
    private val soaHeaders: Provider<Map<String, String>>,
    private val prefs: IPreferenceHelper,
) {
    private interface Service {
        @POST("/api/profiles/{memberlogin}/digital-id/aadhaar")
        suspend fun init(
            @HeaderMap headers: Map<String, String>,
            @Path("memberlogin") memberlogin: String,
            @Body body: Map<String, @JvmSuppressWildcards Map<String, String>>,
        ): GenericData<InitRalteBex>
    }

    /**
     * The Retrofit service is created on the first call.
     */
    private val service by lazy { retrofit.create(Service::class.java) }

    suspend fun initRalteBex(type: String, callbackUrl: String, cancelUrl: String): ApiResult<InitRalteBex> = try {
        // Sent as {"data": {"type", "callback_url", "cancel_url"}}.
        val body = mapOf("data" to mapOf("type" to type, "callback_url" to callbackUrl, "cancel_url" to cancelUrl))
        // The headers are taken from the provider on every call, and the member login comes from
        // the preferences.
        val data = service.init(soaHeaders.get(), prefs.getMemberLogin(), body).data
        if (data != null) ApiSuccess(data) else ApiFailure(apiError = ApiErrorInfo(message = "No verification page"))
    } catch (e: HttpException) {
        // Parses the error body as the API's error wrapper; a missing body or JSON that fails to
        // parse gives null.
        val error = e.response()?.errorBody()?.string()?.let { runCatching { Gson().fromJson(it, ApiErrorNetworkModelWrapper::class.java) }.getOrNull() }?.error
        // Falls back to a message derived from the exception when the body had no error, and keeps
        // the HTTP status code.
        ApiFailure(apiError = error?.let { ApiErrorConverter.convert(it) } ?: ApiErrorInfo(message = ErrorMessages.fromThrowable(e)), status = e.code(), cause = e)
    } catch (e: Exception) {
        // Rethrowing lets coroutine cancellation propagate instead of becoming a failure result.
        if (e is CancellationException) throw e
        ApiFailure(apiError = ApiErrorInfo(message = ErrorMessages.fromThrowable(e)), cause = e)
    }
}
