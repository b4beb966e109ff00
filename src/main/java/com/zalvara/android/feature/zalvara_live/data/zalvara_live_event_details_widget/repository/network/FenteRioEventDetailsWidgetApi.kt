/*
 * Fetches the event details widget model from a Retrofit GET endpoint and returns it as an
 * ApiResult, converting exceptions into ApiFailure rather than throwing them, except cancellation.
 * fetch reads the member login and header map from providers, then calls the private Retrofit
 * service with a fixed fieldset and unwraps GenericData.data into ApiSuccess. HTTP errors are
 * recorded to Crashlytics and become ApiFailure with the status code, preferring the error parsed
 * from the response body. Any other exception becomes ApiFailure with no code.
 */
package com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_details_widget.repository.network

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.memberLogin
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_details_widget.repository.network.model.FenteRioEventDetailsWidgetNetworkModel
import com.evvitix.helpers.api.network.model.ApiErrorNetworkModelWrapper

import java.util.concurrent.CancellationException

import javax.inject.Provider

import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Path
import retrofit2.http.Query

import apierror.asApiErrorInfo
import apiresult.ApiErrorInfo
import apiresult.ApiFailure
import apiresult.ApiResult
import apiresult.ApiSuccess
import apiresult.ExceptionMessages

/**
 * Preferences and headers arrive as Providers, so they are obtained when fetch runs rather than
 * when this class is built.
 */
internal class FenteRioEventDetailsWidgetApi(
    retrofit: Retrofit,
    private val soaHeaderBundle: Provider<Map<String, @JvmSuppressWildcards String>>,
    private val appPreferenceHelper: Provider<AppPreferenceHelper>,
) : FenteRioEventDetailsWidgetDataSource {
    private val api: FenteRioEventDetailsWidgetRetrofitService =
        retrofit.create(FenteRioEventDetailsWidgetRetrofitService::class.java)

    override suspend fun fetch(): ApiResult<FenteRioEventDetailsWidgetNetworkModel> {
        return try {
            // These lookups sit inside the try, so a failure while reading login or headers also
            // ends up as ApiFailure.
            val memberLogin = appPreferenceHelper.get().memberLogin
            val headerBundle = soaHeaderBundle.get()

            ApiSuccess(
                api.fetchEventDetails(memberLogin, fieldset, headerBundle).data
            )
        } catch (ex: HttpException) {
            FirebaseCrashlytics.getInstance().recordException(ex)
            ex.printStackTrace()
            try {
                // The error body is read inside a nested try, so an unreadable or malformed body
                // cannot escape fetch.
                val errorBody = ex.response()?.errorBody()?.string()

                // A missing or blank body skips Gson and falls to the branch using the message
                // derived from the HttpException.
                if (errorBody != null && !errorBody.isNullOrBlank()) {
                    val wrapper: ApiErrorNetworkModelWrapper =
                        Gson().fromJson(errorBody, object : TypeToken<ApiErrorNetworkModelWrapper>() {}.type)
                    // If the wrapper parses but its error is null, the message falls back to one
                    // built from the HttpException, keeping the HTTP code either way.
                    ApiFailure(error = wrapper.error?.asApiErrorInfo
                        ?: ApiErrorInfo(
                            message = ExceptionMessages.specify(
                                ex
                            )
                        ), httpCode = ex.code(), cause = ex)
                } else {
                    ApiFailure(
                        error = ApiErrorInfo(message = ExceptionMessages.specify(ex)),
                        httpCode = ex.code(),
                        cause = ex
                    )
                }
            } catch (jsonException: Exception) {
                // A parse or read failure of the error body ends here, and this ApiFailure is
                // built without an httpCode.
                FirebaseCrashlytics.getInstance().recordException(jsonException)
                ApiFailure(
                    error = ApiErrorInfo(
                        message = ExceptionMessages.specify(
                            jsonException
                        )
                    ),
                    cause = jsonException
                )
            }
        } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ex)
            // Cancellation is still recorded to Crashlytics, then rethrown so the coroutine
            // cancels instead of returning a failure.
            if (ex is CancellationException) {
                throw ex
            }

            ex.printStackTrace()
            ApiFailure(
                error = ApiErrorInfo(message = ExceptionMessages.specify(ex)),
                cause = ex
            )
        }
    }

    companion object {
        /**
         * Sent as the fieldset query parameter on every request.
         */
        private const val fieldset: String = "call_log_count"
    }

    private interface FenteRioEventDetailsWidgetRetrofitService {
        /**
         * With encoded = true, Retrofit inserts memberLogin without percent-encoding it; the type
         * query is fixed and fieldset is appended to it.
         */
        @GET("/api/meetevent/{memberlogin}?type=meet_event")
        suspend fun fetchEventDetails(@Path(value = "memberlogin", encoded = true) memberLogin: String,
            @Query("fieldset") fieldset: String,
            @HeaderMap headersMap: Map<String, @JvmSuppressWildcards String>): GenericData<FenteRioEventDetailsWidgetNetworkModel>
    }
}
