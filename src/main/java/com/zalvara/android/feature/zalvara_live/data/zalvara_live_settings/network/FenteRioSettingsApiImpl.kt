/*
 * Reads and writes the logged-in member's preference settings over Retrofit, with a GET to fetch
 * and a PUT to save under the member's login path. Both public methods share one shape: take fresh
 * headers from the provider, call the private Retrofit service, and wrap the payload in
 * ApiSuccess. Any failure is recorded to Crashlytics and returned as ApiFailure. HTTP errors
 * prefer the server's parsed error body. Coroutine cancellation is rethrown so the caller's cancel
 * still propagates.
 */
package com.zalvara.android.feature.zalvara_live.data.zalvara_live_settings.network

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
import com.zalvara.android.data.preference.memberLogin
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_settings.network.model.Settings
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_settings.network.model.FenteRioSettingsBody
import com.evvitix.helpers.api.network.model.ApiErrorNetworkModelWrapper
import java.util.HashMap
import java.util.concurrent.CancellationException
import javax.inject.Provider
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.PUT
import retrofit2.http.Path

class FenteRioSettingsApiImpl(
    private val soaHeaderBundle: Provider<Map<String, String>>,
    private val appPreferenceHelper: AppPreferenceHelper,
    retrofit: Retrofit,
) : FenteRioSettingsApi {

    /**
     * The Retrofit proxy is built once per instance and reused for every request.
     */
    private val api = retrofit.create(FenteRioSettingsRetrofitService::class.java)

    override suspend fun fetchSettings(): ApiResult<Settings> {
        return try {
            // The provider is queried on every call, so header changes between requests are picked
            // up. The login is placed into the path unencoded, as the service declares encoded =
            // true.
            val response = api.getSettings(
                header = soaHeaderBundle.get(),
                memberLogin = appPreferenceHelper.memberLogin,
            )
            // Only the first element of the returned list is used. An empty list throws here and
            // ends up in the generic catch below as an ApiFailure without an HTTP code.
            ApiSuccess(response.data[0].settings)
        } catch (e: HttpException) {
            // This branch is listed before the generic catch so HTTP errors keep their status code
            // in the result.
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
            try {
                // Any failure while reading or parsing the error body falls to the inner catch,
                // which returns a failure without the HTTP code.
                val rawErrorBody = e.response()?.errorBody()?.string()
                if (rawErrorBody == null || rawErrorBody.isBlank()) {
                    ApiFailure(
                        error = ApiErrorInfo(
                            message = ErrorMessages.messageFor(e)
                        ),
                        httpCode = e.code(),
                        cause = e,
                    )
                } else {
                    // The server error envelope is parsed with a TypeToken. Its error field may be
                    // absent, which leads to the fallback message below.
                    val errorResponse = Gson().fromJson<ApiErrorNetworkModelWrapper>(
                        rawErrorBody,
                        object : TypeToken<ApiErrorNetworkModelWrapper>() {}.type
                    ).error
                    val message = if (errorResponse == null) null else ApiErrorConverter.toApiErrorInfo(
                        errorResponse
                    )
                    // If the server's error could not be converted, a generic message derived from
                    // the exception is used, while the status code is still kept.
                    ApiFailure(
                        error = message ?: ApiErrorInfo(
                            message = ErrorMessages.messageFor(e)
                        ),
                        httpCode = e.code(),
                        cause = e,
                    )
                }
            } catch (e: Exception) {
                // Reached when the error body itself cannot be handled. The returned failure then
                // carries this parsing exception as the cause, not the original HttpException.
                FirebaseCrashlytics.getInstance().recordException(e)
                ApiFailure(
                    error = ApiErrorInfo(
                        message = ErrorMessages.messageFor(e)
                    ),
                    cause = e,
                )
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            // CancellationException signals coroutine cancellation. It is rethrown rather than
            // returned so the surrounding scope actually stops, though it has already been
            // recorded to Crashlytics above.
            if (e is CancellationException) {
                throw e
            }
            e.printStackTrace()
            ApiFailure(
                error = ApiErrorInfo(
                    message = ErrorMessages.messageFor(e)
                ),
                cause = e,
            )
        }
    }

    /**
     * Follows the same error handling as fetchSettings. The settings are wrapped twice, in
     * FenteRioSettingsBody and then GenericData, to match the PUT body the service expects.
     */
    override suspend fun updateSettings(settings: Settings): ApiResult<HashMap<String, Int>> {
        return try {
            val response = api.updateSettings(
                header = soaHeaderBundle.get(),
                memberLogin = appPreferenceHelper.memberLogin,
                GenericData(FenteRioSettingsBody(settings))
            )
            // The server's map of String to Int is returned as is, without inspecting its keys or
            // values.
            ApiSuccess(response.data)
        } catch (e: HttpException) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
            try {
                val rawErrorBody = e.response()?.errorBody()?.string()
                if (rawErrorBody == null || rawErrorBody.isBlank()) {
                    ApiFailure(
                        error = ApiErrorInfo(
                            message = ErrorMessages.messageFor(e)
                        ),
                        httpCode = e.code(),
                        cause = e,
                    )
                } else {
                    val errorResponse = Gson().fromJson<ApiErrorNetworkModelWrapper>(
                        rawErrorBody,
                        object : TypeToken<ApiErrorNetworkModelWrapper>() {}.type
                    ).error
                    val message = if (errorResponse == null) null else ApiErrorConverter.toApiErrorInfo(
                        errorResponse
                    )
                    // Same fallback as in fetchSettings: the parsed server error wins, otherwise a
                    // message derived from the HttpException, always with its status code.
                    ApiFailure(
                        error = message ?: ApiErrorInfo(
                            message = ErrorMessages.messageFor(e)
                        ),
                        httpCode = e.code(),
                        cause = e,
                    )
                }
            } catch (e: Exception) {
                // A broken or unexpected error body yields a failure without an HTTP code, caused
                // by the parsing exception.
                FirebaseCrashlytics.getInstance().recordException(e)
                ApiFailure(
                    error = ApiErrorInfo(
                        message = ErrorMessages.messageFor(e)
                    ),
                    cause = e,
                )
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            if (e is CancellationException) {
                // Rethrowing keeps cancellation of the save request visible to the calling
                // coroutine instead of turning it into an ApiFailure.
                throw e
            }
            e.printStackTrace()
            // Network and other non-HTTP errors end here with no status code, only a message
            // derived from the exception.
            ApiFailure(
                error = ApiErrorInfo(
                    message = ErrorMessages.messageFor(e)
                ),
                cause = e,
            )
        }
    }

    /*
     * The methods of this interface are not meant to be used directly;
     * use the top level methods of this class instead.
     */
    private interface FenteRioSettingsRetrofitService {

        /*
         * Fetches the preference settings of the logged in member.
         */
        @GET("v1/meet-event/{memberlogin}/preference-settings")
        suspend fun getSettings(
            @HeaderMap header: Map<String, String>,
            @Path(value = "memberlogin", encoded = true) memberLogin: String,
        ): GenericData<List<FenteRioSettingsBody>>

        /*
         * Updates the preference settings of the logged in member.
         */
        @PUT("v1/meet-event/{memberlogin}/preference-settings")
        suspend fun updateSettings(
            @HeaderMap header: Map<String, String>,
            @Path(value = "memberlogin", encoded = true) memberLogin: String,
            @Body settings: GenericData<FenteRioSettingsBody>,
        ): GenericData<HashMap<String, Int>>

    }
}
