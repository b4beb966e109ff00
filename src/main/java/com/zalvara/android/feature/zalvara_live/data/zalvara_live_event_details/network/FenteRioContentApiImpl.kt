/*
 * Fetches the live-event detail page content through Retrofit and turns every exception except
 * cancellation into an ApiFailure instead of throwing. Each call reads the member login and a
 * fresh header map. It asks for the FAQ fieldset only when both experiment buckets, fixed at
 * construction, are B. HTTP errors are parsed for a server error body before falling back to a
 * message derived from the exception, and every caught exception is sent to Crashlytics first.
 */
package com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_details.network

import apierror.ApiErrorConverter
import apiresult.ApiErrorInfo
import apiresult.ApiFailure
import apiresult.ApiResult
import apiresult.ApiSuccess
import apiresult.ErrorMessages
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.getMemberLogin
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_details.network.model.FenteRioDetailPageContentResponse
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.evvitix.helpers.api.network.model.ApiErrorNetworkModelWrapper
import java.util.concurrent.CancellationException
import javax.inject.Provider
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Path
import retrofit2.http.Query

class FenteRioContentApiImpl
    (
    retrofit: Retrofit,
    private val soaHeaderBundle: Provider<Map<String, String>>,
    private val appPreferenceHelper: AppPreferenceHelper,
    private val fenteRioPassesRefundExperiment: ExperimentBucket,
    private val fenteRioParentExperiment: ExperimentBucket
) : FenteRioContentApi {

    // Retrofit builds the implementation once per instance, using the base URL and converters of
    // the injected Retrofit.
    private val service: ContentService = retrofit.create(ContentService::class.java)

    private interface ContentService {
        // The leading slash makes the path absolute against the base URL's host, and encoded =
        // true inserts the login unescaped. A null fieldSet is dropped by Retrofit, so the URL
        // then carries only type=meet_content.
        @GET("/api/meetevent/{memberlogin}?type=meet_content")
        suspend fun fetchContent(
            @Path(value = "memberlogin", encoded = true) memberlogin: String,
            @HeaderMap headerMap: Map<String, String>,
            @Query("fieldset") fieldSet: String?
        ): GenericData<FenteRioDetailPageContentResponse>
    }


    override suspend fun fetchContent(): ApiResult<GenericData<FenteRioDetailPageContentResponse>> {
        return try {
            val memberLogin = getMemberLogin(appPreferenceHelper)
            val header = soaHeaderBundle.get()
            // The FAQ/customer-support fieldset is requested only when both experiments are in bucket B
            val fieldSet = if (fenteRioPassesRefundExperiment == ExperimentBucket.B && fenteRioParentExperiment == ExperimentBucket.B) "faq_customer_support" else null
            // For a suspend function, Retrofit throws HttpException on a non-2xx status, and the
            // first catch below handles it.
            ApiSuccess(service.fetchContent(memberlogin = memberLogin, headerMap = header, fieldSet))
        } catch (e: HttpException) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
            try {
                // The error body can be consumed only once, so it is read into a string here and
                // reused below.
                val errorResponse = e
                    .response()
                    ?.errorBody()
                    ?.string()
                // A missing or blank body still gives a failure that keeps the HTTP status code.
                if (errorResponse.isNullOrBlank()) {
                    ApiFailure(
                        apiErrorInfo = ApiErrorInfo(
                            message = ErrorMessages.fromThrowable(e)
                        ),
                        code = e.code(),
                        throwable = e
                    )
                } else {
                    // When the wrapper's error field is null, the failure falls back to the
                    // exception's message but keeps the status code.
                    val errorRes = Gson().fromJson<ApiErrorNetworkModelWrapper>(
                        errorResponse,
                        object : TypeToken<ApiErrorNetworkModelWrapper>() {}.type
                    ).error
                    ApiFailure(
                        apiErrorInfo = errorRes?.let {
                            ApiErrorConverter.toApiErrorInfo(it)
                        } ?: ApiErrorInfo(message = ErrorMessages.fromThrowable(e)),
                        code = e.code(),
                        throwable = e
                    )
                }
            } catch (e2: Exception) {
                // Reached when reading or parsing the error body throws, for example on malformed
                // JSON; this failure reports that exception and carries no status code.
                FirebaseCrashlytics.getInstance().recordException(e2)
                ApiFailure(
                    apiErrorInfo = ApiErrorInfo(
                        message = ErrorMessages.fromThrowable(e2)
                    ),
                    throwable = e2
                )
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            // Coroutine cancellation uses java.util.concurrent.CancellationException on the JVM,
            // so rethrowing it lets the caller's scope cancel instead of getting a failure result.
            when (e) {
                is CancellationException -> throw e
                else -> {
                    e.printStackTrace()
                    ApiFailure(
                        apiErrorInfo = ApiErrorInfo(
                            message = ErrorMessages.fromThrowable(e)
                        ),
                        throwable = e
                    )
                }
            }
        }
    }
}
