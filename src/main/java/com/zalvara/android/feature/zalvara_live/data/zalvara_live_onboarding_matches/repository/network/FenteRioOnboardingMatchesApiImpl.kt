/*
 * Loads pages of onboarding matches for an event from a Retrofit endpoint and returns each outcome
 * as an ApiResult instead of throwing. Both public methods build the same header and query maps,
 * differ only in the page number, and call the one private Retrofit service. Failures are recorded
 * to Crashlytics and turned into ApiFailure. HTTP errors try to decode the server's JSON error
 * body for a fuller message, while other exceptions keep only a message and the throwable.
 * Coroutine cancellation is rethrown rather than returned as a failure.
 */
package com.zalvara.android.feature.zalvara_live.data.zalvara_live_onboarding_matches.repository.network

import apierror.ApiErrorConverter
import apiresult.ApiErrorInfo
import apiresult.ApiFailure
import apiresult.ApiResult
import apiresult.ApiSuccess
import apiresult.ErrorMessages
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.getMemberLogin
import com.zalvara.android.repo.profile.decorators.DECORATOR
import com.evvitix.helpers.api.network.model.ApiErrorNetworkModelWrapper
import java.lang.reflect.Type
import java.util.concurrent.CancellationException
import javax.inject.Provider
import app.profile.onboarding.OnboardingMatchesResponse
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Query
import retrofit2.http.QueryMap

class FenteRioOnboardingMatchesApiImpl(
    private val appPreferenceHelper: AppPreferenceHelper,
    retrofit: Retrofit,
    private val soaHeaderBundle: Provider<Map<String, String>>
) : FenteRioOnboardingMatchesApi {

    /**
     * Retrofit builds the service implementation once per instance, so every request from both
     * methods goes through this same object.
     */
    private val service =
        retrofit.create(FenteRioOnboardingMatchesService::class.java)

    /**
     * Always asks for page 1; later pages are requested through fetchMore.
     */
    override suspend fun fetch(eventId: String): ApiResult<OnboardingMatchesResponse> = try {
        // Headers are requested from the provider on every call rather than captured at
        // construction.
        val headers = soaHeaderBundle.get()

        // Values are strings to match the service's Map<String, String> QueryMap; this sends
        // page=1 and limit_per_page=10.
        val queryParams = mapOf(
            "memberlogin" to appPreferenceHelper.getMemberLogin(),
            "event_id" to eventId,
            "page" to 1.toString(),
            "limit_per_page" to 10.toString()
        )
        val response = service.fetch(headers, queryParams)
        ApiSuccess(response)
    } catch (e: HttpException) {
        FirebaseCrashlytics.getInstance().recordException(e)
        e.printStackTrace()
        try {
            // The error body may be absent, so a null or blank body falls back to a message
            // derived from the exception, still keeping the HTTP status code.
            val json = e.response()?.errorBody()?.string()
            if (json.isNullOrBlank()) {
                ApiFailure(
                    errorInfo = ApiErrorInfo(message = ErrorMessages.from(e)),
                    statusCode = e.code(),
                    throwable = e
                )
            } else {
                // The body is decoded as an ApiErrorNetworkModelWrapper; if its error field is
                // null, the exception-derived message is used instead.
                val errorContainer = with(Gson()) {
                    fromJson<ApiErrorNetworkModelWrapper>(json, fetchErrorWrapperType())
                }.error
                ApiFailure(
                    errorInfo = errorContainer?.let(ApiErrorConverter::toApiErrorInfo)
                        ?: ApiErrorInfo(message = ErrorMessages.from(e)),
                    statusCode = e.code(),
                    throwable = e
                )
            }
        } catch (ex: Exception) {
            // Reached when reading or decoding the error body throws, for example on malformed
            // JSON; this failure carries no status code.
            FirebaseCrashlytics.getInstance().recordException(ex)
            ApiFailure(
                errorInfo = ApiErrorInfo(message = ErrorMessages.from(ex)),
                throwable = ex
            )
        }
    } catch (e: Exception) {
        FirebaseCrashlytics.getInstance().recordException(e)
        // Rethrowing cancellation lets the calling coroutine stop normally instead of receiving an
        // ApiFailure.
        if (e is CancellationException) throw e
        e.printStackTrace()
        ApiFailure(
            errorInfo = ApiErrorInfo(message = ErrorMessages.from(e)),
            throwable = e
        )
    }

    /**
     * Same request and error mapping as fetch, but the caller picks the page: fetchMore(id, 3)
     * sends page=3 with limit_per_page=10.
     */
    override suspend fun fetchMore(eventId: String, page: Int): ApiResult<OnboardingMatchesResponse> = try {
        val headers = soaHeaderBundle.get()

        val queryParams = mapOf(
            "memberlogin" to appPreferenceHelper.getMemberLogin(),
            "event_id" to eventId,
            "page" to page.toString(),
            "limit_per_page" to 10.toString()
        )
        // Calls the same endpoint as fetch; only the page value differs.
        val response = service.fetch(headers, queryParams)
        ApiSuccess(response)
    } catch (e: HttpException) {
        FirebaseCrashlytics.getInstance().recordException(e)
        e.printStackTrace()
        try {
            val json = e.response()?.errorBody()?.string()
            if (json.isNullOrBlank()) {
                ApiFailure(
                    errorInfo = ApiErrorInfo(message = ErrorMessages.from(e)),
                    statusCode = e.code(),
                    throwable = e
                )
            } else {
                val errorContainer = with(Gson()) {
                    fromJson<ApiErrorNetworkModelWrapper>(json, fetchMoreErrorWrapperType())
                }.error
                ApiFailure(
                    errorInfo = errorContainer?.let(ApiErrorConverter::toApiErrorInfo)
                        ?: ApiErrorInfo(message = ErrorMessages.from(e)),
                    statusCode = e.code(),
                    throwable = e
                )
            }
        } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ex)
            ApiFailure(
                errorInfo = ApiErrorInfo(message = ErrorMessages.from(ex)),
                throwable = ex
            )
        }
    } catch (e: Exception) {
        FirebaseCrashlytics.getInstance().recordException(e)
        if (e is CancellationException) throw e
        e.printStackTrace()
        ApiFailure(
            errorInfo = ApiErrorInfo(message = ErrorMessages.from(e)),
            throwable = e
        )
    }

    /**
     * Both helpers build the same Gson Type; the anonymous TypeToken subclass lets Gson read the
     * wrapper type at runtime.
     */
    private fun fetchErrorWrapperType(): Type =
        object : TypeToken<ApiErrorNetworkModelWrapper>() {}.type

    private fun fetchMoreErrorWrapperType(): Type =
        object : TypeToken<ApiErrorNetworkModelWrapper>() {}.type

    private interface FenteRioOnboardingMatchesService {
        /**
         * Every call also adds a decorator_name query taken from DECORATOR.SEARCH unless a caller
         * passes another value.
         */
        @GET("v1/meet-event/onboarding-participant-list")
        suspend fun fetch(
            @HeaderMap headers: Map<String, String>,
            @QueryMap queryParams: Map<String, String>,
            @Query("decorator_name") decoratorName: String = DECORATOR.SEARCH.getServerName()
        ): OnboardingMatchesResponse
    }
}
