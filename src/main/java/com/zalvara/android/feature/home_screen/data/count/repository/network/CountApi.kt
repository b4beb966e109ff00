/*
 * Implements CountRepository by posting a built batch count request to a Retrofit endpoint keyed
 * by the stored member login. The headers are read fresh from the provider on each call. A
 * successful body is mapped into a BatchCountResponse and wrapped in ApiSuccess. Failures become
 * ApiFailure: HTTP errors try to parse the JSON error body for a server message, other exceptions
 * get a generic message, and both are recorded to Crashlytics.
 */
package com.zalvara.android.feature.home_screen.data.count.repository.network

import app.homecount.BatchCountResponse
import app.network.error.ApiErrorConverter
import app.network.mapper.CountResponseMapper
import app.network.result.ApiErrorInfo
import app.network.result.ApiFailure
import app.network.result.ApiResult
import app.network.result.ApiSuccess
import app.network.result.ErrorMessages
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.getMemberLogin
import com.zalvara.android.feature.home_screen.data.count.repository.network.model.CountResponseModelV2
import com.zalvara.android.feature.home_screen.data.count.repository.network.model.request.BatchCountRequestBuilder
import com.zalvara.android.feature.home_screen.data.count.repository.network.model.request.CountBatchRequestModel
import com.evvitix.helpers.api.network.model.ApiErrorNetworkModelWrapper
import java.util.concurrent.CancellationException
import javax.inject.Provider
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path

class CountApi(
    private val appPreferenceHelper: IPreferenceHelper,
    retrofit: Retrofit,
    private val soaHeaderBundle: Provider<Map<String, String>>
) : CountRepository {

    private interface CountRetrofitService {
        /**
         * encoded = true puts the member login into the path as given, without URL-encoding it.
         */
        @POST("/api/batch/{memberlogin}")
        suspend fun postBatch(
            @Path(value = "memberlogin", encoded = true)
            memberlogin: String,
            @HeaderMap headers: Map<String, String>,
            @Body query: CountBatchRequestModel
        ): CountResponseModelV2
    }

    private val service: CountRetrofitService = retrofit.create(CountRetrofitService::class.java)

    override suspend fun fetch(
        request: BatchCountRequestBuilder
    ): ApiResult<BatchCountResponse> {
        val model = request.build()
        // soaHeaderBundle.get() is called once per request, so a change in the provided headers
        // applies from the next fetch onward.
        return try {
            val response =
                service.postBatch(appPreferenceHelper.getMemberLogin(), soaHeaderBundle.get(), model)
            ApiSuccess(CountResponseMapper.map(response))
        } catch (httpException: HttpException) {
            httpFailure(httpException)
        } catch (t: Exception) {
            genericFailure(t)
        }
    }

    private fun httpFailure(httpException: HttpException): ApiResult<BatchCountResponse> {
        FirebaseCrashlytics.getInstance().recordException(httpException)
        httpException.printStackTrace()

        return try {
            val errorObj =
                httpException.response()?.errorBody()?.string()

            // An absent or blank error body falls back to a message derived from the exception
            // itself, and the failure still keeps the HTTP code.
            if (errorObj == null || errorObj.isBlank()) {
                ApiFailure(
                    error = ApiErrorInfo(message = ErrorMessages.messageOf(httpException)),
                    httpCode = httpException.code(),
                    cause = httpException
                )
            } else {
                val gson = Gson()
                val apiErrorWrapperType =
                    object : com.google.gson.reflect.TypeToken<ApiErrorNetworkModelWrapper>() {}.type
                val wrapper =
                    gson.fromJson<ApiErrorNetworkModelWrapper>(errorObj, apiErrorWrapperType)
                // A wrapper that parses but has a null error field also falls back to the message
                // derived from the exception.
                val err = wrapper.error?.let { ApiErrorConverter.convert(it) }
                    ?: ApiErrorInfo(message = ErrorMessages.messageOf(httpException))
                ApiFailure(error = err, httpCode = httpException.code(), cause = httpException)
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            ApiFailure(
                error = ApiErrorInfo(message = ErrorMessages.messageOf(e)),
                cause = e
            )
        }
    }

    private fun genericFailure(t: Exception): ApiResult<BatchCountResponse> {
        FirebaseCrashlytics.getInstance().recordException(t)
        // Cancellation is rethrown, after being recorded, so that it propagates to the caller
        // instead of becoming an ApiFailure.
        if (t is CancellationException) throw t
        t.printStackTrace()
        return ApiFailure(error = ApiErrorInfo(message = ErrorMessages.messageOf(t)), cause = t)
    }
}
