/*
 * Fetches the profiles in an event's call log over Retrofit and returns the outcome as an
 * ApiResult instead of throwing. fetch reads the member login from preferences and the headers
 * from the provider, then calls the private service. A good response becomes ApiSuccess with the
 * profile list. HTTP errors are parsed from the error body into ApiFailure, and other errors
 * become ApiFailure with a generic message. Coroutine cancellation is the one case that is
 * rethrown.
 */
package com.zalvara.android.feature.zalvara_live.data.zalvara_live_call_log.repository.network

import app.network.error.ApiErrorConverter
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
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_call_log.repository.model.FenteRioCallLog
import com.zalvara.android.repo.profile.decorators.DECORATOR
import com.evvitix.helpers.api.network.model.ApiErrorNetworkModelWrapper
import java.util.concurrent.CancellationException
import javax.inject.Provider
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.create
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Path
import retrofit2.http.Query

class FenteRioCallLogApiImpl(
    private val appPreferenceHelper: AppPreferenceHelper,
    retrofit: Retrofit,
    private val soaHeaderBundle: Provider<@JvmSuppressWildcards Map<String, String>>,
) : FenteRioCallLogApi {

    /**
     * Created once per instance from the injected Retrofit, using the single-endpoint private
     * interface below.
     */
    private val service = retrofit.create<FenteRioCallLogService>()

    private interface FenteRioCallLogService {
        // encoded = true puts the member login into the path as given, without URL-encoding it.
        // fieldset and decorator_name keep their defaults, since fetch never passes them.
        @GET("/v1/meet-event/{memberlogin}/call-log-profiles")
        suspend fun fetchProfiles(
            @Path("memberlogin", encoded = true) memberlogin: String,
            @HeaderMap headers: Map<String, String>,
            @Query("event_id") eventId: Int,
            @Query("fieldset") fieldset: String = "interactions",
            @Query("decorator_name") decorator: String = DECORATOR.SEARCH.getServerName(),
        ): FenteRioCallLog
    }

    override suspend fun fetch(eventId: Int): ApiResult<List<Profile>> {
        return try {
            val fenteRioCallLogModel = service.fetchProfiles(
                appPreferenceHelper.getMemberLogin(),
                soaHeaderBundle.get(),
                eventId
            )
            // A missing or null data key yields ApiSuccess with an empty list, which looks the
            // same as an event with no calls.
            ApiSuccess(fenteRioCallLogModel.profiles.orEmpty())
        } catch (e: HttpException) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
            try {
                val errorResponseBody = e.response()?.errorBody()?.string()
                // With no usable body, the message comes from the HTTP exception itself.
                if (errorResponseBody == null || errorResponseBody.isBlank()) {
                    ApiFailure(
                        httpCode = e.code(),
                        cause = e,
                        apiErrorInfo = ApiErrorInfo(
                            errorMessage = ErrorMessages.messageFor(e),
                        )
                    )
                } else {
                    val errorInfoModel = Gson().fromJson<ApiErrorNetworkModelWrapper>(
                        errorResponseBody,
                        object : TypeToken<ApiErrorNetworkModelWrapper>() {}.type
                    )
                    // If the parsed wrapper has no error object, this falls back to the same
                    // generic message as the blank-body case.
                    val apiErrorInfo =
                        errorInfoModel.error?.let { ApiErrorConverter.convert(it) }
                            ?: ApiErrorInfo(
                                errorMessage = ErrorMessages.messageFor(e)
                            )

                    ApiFailure(
                        httpCode = e.code(),
                        cause = e,
                        apiErrorInfo = apiErrorInfo
                    )
                }
            } catch (e1: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e1)
                ApiFailure(
                    cause = e1,
                    apiErrorInfo = ApiErrorInfo(
                        errorMessage = ErrorMessages.messageFor(e1)
                    )
                )
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            // Coroutine cancellation throws this type, so rethrowing keeps a cancelled call
            // cancelled instead of turning it into ApiFailure.
            if (e is CancellationException) throw e
            e.printStackTrace()
            ApiFailure(
                cause = e,
                apiErrorInfo = ApiErrorInfo(errorMessage = ErrorMessages.messageFor(e))
            )
        }
    }
}
