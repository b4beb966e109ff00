/*
 * Sends account-settings calls through two Retrofit clients and wraps each outcome in ApiSuccess
 * or ApiFailure. The two notification and display-settings reads go through the Zend client; batch
 * settings, date-of-birth format and verification consent go through the SOA client. Every method
 * follows the same pattern: read the current header bundle from its Provider, call the endpoint,
 * and on HttpException turn the error body into ApiErrorInfo. Other exceptions are recorded to
 * Crashlytics and wrapped, except coroutine cancellation, which is rethrown. The two update
 * methods catch the same errors, but they return Unit, so their ApiSuccess and ApiFailure values
 * never reach the caller.
 */
package com.zalvara.android.feature.account_settings.data.repository.network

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
import com.zalvara.android.feature.account_settings.data.repository.network.model.DateOfBirthFormat
import com.zalvara.android.feature.account_settings.data.repository.network.model.DobPrivacy
import com.zalvara.android.feature.account_settings.data.repository.network.model.LogoutSettingModel
import com.zalvara.android.feature.account_settings.data.repository.network.model.PhoneSettingBaseRequestModel
import com.zalvara.android.feature.account_settings.data.repository.network.model.PhoneSettingBaseResponse
import com.zalvara.android.feature.account_settings.data.repository.network.model.RequestGetSettingsModel
import com.zalvara.android.feature.account_settings.data.repository.network.model.UpdateConsentRequestBaseModel
import com.zalvara.android.feature.account_settings.data.repository.network.model.VerificationConsentStatusModel
import com.evvitix.helpers.api.network.model.ApiErrorNetworkModelWrapper
import headers.addDeviceId
import java.util.concurrent.CancellationException
import javax.inject.Provider
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.QueryMap

/**
 * The two Retrofit instances are kept apart so that each service interface resolves against its
 * own base URL. The header bundles are Providers, so each call reads their values at the moment it
 * runs.
 */
class SettingsApiImpl(private val retrofit: Retrofit, private val retrofitZend: Retrofit, private val soaHeaderBundle : Provider<Map<String,String>>,
                      private val zendHeaderBundle : Provider<Map<String, String>>): SettingsApi {

    /**
     * Created once at construction and reused by every SOA call.
     */
    private val soaApi = retrofit.create(SoaSettingsApi::class.java)
    private val zendApi = retrofitZend.create(ZendSettingsApi::class.java)

    override suspend fun logoutSettingApi(getLogoutSettingsParam: Map<String, String>): ApiResult<LogoutSettingModel> {
        return try {
            // The Zend bundle is sent as query parameters, not HTTP headers. The caller's map is
            // merged after it, so on a duplicate key the caller's value wins. For example, bundle
            // {a=1} plus params {a=2} sends a=2.
            val map = zendHeaderBundle.get().plus(getLogoutSettingsParam)
            ApiSuccess(zendApi.logoutSetting(map))
        } catch (e: HttpException) {
            // The exception is recorded before the body is parsed, so it is logged even when
            // parsing fails below.
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
            try {
                // Any of the three calls may be null, and the body stream can be read only once.
                // This string is therefore the single copy used for parsing.
                val errorResponse = e.response()?.errorBody()?.string()
                // A null or blank body skips JSON parsing and uses a message derived from the
                // exception.
                val errorString = when(errorResponse.isNullOrBlank()){
                    true -> ApiErrorInfo(
                        message = ErrorMessages.fromThrowable(e)
                    )
                    false -> {
                        // The TypeToken resolves the wrapper type for Gson. The wrapper is not
                        // generic, so the token only mirrors the usual pattern.
                        val tokenType = object : TypeToken<ApiErrorNetworkModelWrapper>() {}.type
                        val error: ApiErrorNetworkModelWrapper = Gson().fromJson(errorResponse, tokenType)
                        // If the parsed wrapper has no error object, the result falls back to the
                        // exception-derived message. A body like {} takes this path.
                        error.error?.let { ApiErrorConverter.convert(it) } ?: ApiErrorInfo(message = ErrorMessages.fromThrowable(e))
                    }
                }
                // The HTTP status code is attached only on this path. The inner fallback below has
                // no code.
                ApiFailure(errorInfo = errorString, code = e.code(), throwable = e)
            }catch (ex:Exception){
                FirebaseCrashlytics.getInstance().recordException(ex)
                ApiFailure(errorInfo = ApiErrorInfo(message = ErrorMessages.fromThrowable(ex)),throwable = ex)
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            // Coroutine cancellation must keep propagating, so it is rethrown after being
            // recorded. Any other exception becomes an ApiFailure with no status code.
            if (e is CancellationException) throw e
            e.printStackTrace()
            ApiFailure(errorInfo = ApiErrorInfo(message = ErrorMessages.fromThrowable(e)), throwable = e)
        }
    }

    /**
     * Same flow as logoutSettingApi, but it returns the display-settings model from the Zend
     * client.
     */
    override suspend fun requestPrivacySetting(getRequestPrivacySettingParams: Map<String, String>): ApiResult<RequestGetSettingsModel> {
        return try {
            // As in logoutSettingApi, keys from the caller's params override matching keys from
            // the Zend bundle.
            val map = zendHeaderBundle.get().plus(getRequestPrivacySettingParams)
            ApiSuccess(zendApi.requestPrivacySetting(map))
        } catch (e: HttpException) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
            try {
                val errorResponse = e.response()?.errorBody()?.string()
                val errorString = when (errorResponse.isNullOrBlank()) {
                    true -> {
                        ApiErrorInfo(
                            message = ErrorMessages.fromThrowable(e)
                        )
                    }
                    false -> {
                        val tokenType = object : TypeToken<ApiErrorNetworkModelWrapper>() {}.type
                        val error: ApiErrorNetworkModelWrapper = Gson().fromJson(errorResponse, tokenType)
                        error.error?.let { ApiErrorConverter.convert(it) } ?: ApiErrorInfo(message = ErrorMessages.fromThrowable(e))

                    }
                }
                ApiFailure(errorInfo = errorString, code = e.code(), throwable = e)
            } catch (ex: Exception) {
                FirebaseCrashlytics.getInstance().recordException(ex)
                ApiFailure(errorInfo = ApiErrorInfo(message = ErrorMessages.fromThrowable(ex)), throwable = ex)
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            if (e is CancellationException) throw e
            e.printStackTrace()
            ApiFailure(errorInfo = ApiErrorInfo(message = ErrorMessages.fromThrowable(e)), throwable = e)
        }
    }

    /**
     * The request body nests the status and source inside a consent model before sending. Errors
     * are caught and logged here and are not rethrown, except cancellation. A caller therefore
     * cannot tell success from failure.
     */
    override suspend fun updateVerificationConsent(
        consentStatusValue: String,
        sourceValue: String,
        memberLogin: String
    ) {
        val verificationConsentStatusModel=VerificationConsentStatusModel(consentStatusValue, sourceValue)
        val requestBodyModel = UpdateConsentRequestBaseModel(verificationConsentStatusModel)
        try {
            // This is the only SOA call that passes the bundle through addDeviceId before sending
            // it.
            val map = addDeviceId(soaHeaderBundle.get())
            // The endpoint returns no body. Completing without an exception is the only sign of
            // success.
            soaApi.updateVerificationConsent(map, memberLogin, requestBodyModel)
            ApiSuccess(Unit)
        } catch (e: HttpException) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
            try {
                val errorResponse = e.response()?.errorBody()?.string()
                val errorString = when (errorResponse.isNullOrBlank()) {
                    true -> {
                        ApiErrorInfo(
                            message = ErrorMessages.fromThrowable(e)
                        )
                    }
                    false -> {
                        val tokenType = object : TypeToken<ApiErrorNetworkModelWrapper>() {}.type
                        val error: ApiErrorNetworkModelWrapper =
                            Gson().fromJson(errorResponse, tokenType)
                        error.error?.let { ApiErrorConverter.convert(it) }
                            ?: ApiErrorInfo(message = ErrorMessages.fromThrowable(e))

                    }
                }
                ApiFailure(errorInfo = errorString, code = e.code(), throwable = e)
            } catch (ex: Exception) {
                FirebaseCrashlytics.getInstance().recordException(ex)
                ApiFailure(errorInfo = ApiErrorInfo(message = ErrorMessages.fromThrowable(ex)), throwable = ex)
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            if (e is CancellationException) throw e
            e.printStackTrace()
            ApiFailure(errorInfo = ApiErrorInfo(message = ErrorMessages.fromThrowable(e)), throwable = e)
        }
    }

    /**
     * This call is a POST to the batch endpoint, and the member login is placed in the path
     * without further encoding.
     */
    override suspend fun getSettingsDetails(memberLogin :String, phoneSettingBaseRequestModel: PhoneSettingBaseRequestModel): ApiResult<PhoneSettingBaseResponse> {
        return try {
            // The SOA bundle travels as HTTP headers, unlike the Zend bundle, which is sent as
            // query parameters.
            val map = soaHeaderBundle.get()
             ApiSuccess(soaApi.getSettingsDetails(map, memberLogin, phoneSettingBaseRequestModel))
        } catch (e: HttpException) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
            try {
                val errorResponse = e.response()?.errorBody()?.string()
                val errorString = when (errorResponse.isNullOrBlank()) {
                    true -> {
                        ApiErrorInfo(
                            message = ErrorMessages.fromThrowable(e)
                        )
                    }
                    false -> {
                        val tokenType = object : TypeToken<ApiErrorNetworkModelWrapper>() {}.type
                        val error: ApiErrorNetworkModelWrapper = Gson().fromJson(errorResponse, tokenType)
                        error.error?.let { ApiErrorConverter.convert(it) } ?: ApiErrorInfo(message = ErrorMessages.fromThrowable(e))

                    }
                }
                ApiFailure(errorInfo = errorString, code = e.code(), throwable = e)
            } catch (ex: Exception) {
                FirebaseCrashlytics.getInstance().recordException(ex)
                ApiFailure(errorInfo = ApiErrorInfo(message = ErrorMessages.fromThrowable(ex)), throwable = ex)
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            if (e is CancellationException) throw e
            e.printStackTrace()
            ApiFailure(errorInfo = ApiErrorInfo(message = ErrorMessages.fromThrowable(e)), throwable = e)
        }
    }

    /**
     * The format string is wrapped twice, first in DateOfBirthFormat and then in DobPrivacy. It is
     * then placed in GenericData to form the request body.
     */
    override suspend fun updateDOBFormat(format: String, memberLogin: String) {
        val dateOfBirthFormat=DateOfBirthFormat(format)
        val dobPrivacy = DobPrivacy(dateOfBirthFormat)
        try {
            val map = soaHeaderBundle.get()
            // GenericData supplies the outer wrapper that the preferences endpoint's body
            // parameter is typed as.
            val genericData = GenericData(dobPrivacy)
            soaApi.updateDobFormat(map, memberLogin, genericData)
            ApiSuccess(Unit)
        } catch (e: HttpException) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
            try {
                val errorResponse = e.response()?.errorBody()?.string()
                val errorString = when (errorResponse.isNullOrBlank()) {
                    true -> {
                        ApiErrorInfo(
                            message = ErrorMessages.fromThrowable(e)
                        )
                    }
                    false -> {
                        val tokenType = object : TypeToken<ApiErrorNetworkModelWrapper>() {}.type
                        val error: ApiErrorNetworkModelWrapper =
                            Gson().fromJson(errorResponse, tokenType)
                        error.error?.let { ApiErrorConverter.convert(it) }
                            ?: ApiErrorInfo(message = ErrorMessages.fromThrowable(e))

                    }
                }
                ApiFailure(errorInfo = errorString, code = e.code(), throwable = e)
            } catch (ex: Exception) {
                FirebaseCrashlytics.getInstance().recordException(ex)
                ApiFailure(errorInfo = ApiErrorInfo(message = ErrorMessages.fromThrowable(ex)), throwable = ex)
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            if (e is CancellationException) throw e
            e.printStackTrace()
            ApiFailure(errorInfo = ApiErrorInfo(message = ErrorMessages.fromThrowable(e)), throwable = e)
        }
    }

    /**
     * These paths have no leading slash, so Retrofit appends them to the Zend base URL's path.
     */
    private interface ZendSettingsApi {

        /**
         * With encoded = true, Retrofit sends the query keys and values as given. Callers must
         * supply values that are already URL-encoded.
         */
        @GET("notification/android")
        suspend fun logoutSetting(@QueryMap(encoded = true) options:  Map<String, String>) : LogoutSettingModel

        @GET("my-zalvara/display-settings")
        suspend fun requestPrivacySetting(@QueryMap(encoded = true) options:  Map<String, String>): RequestGetSettingsModel
    }

    /**
     * These paths start with a slash. Retrofit therefore resolves them from the host root and
     * drops any path in the SOA base URL.
     */
    private interface SoaSettingsApi {

        /**
         * This is the only path here marked encoded. Reserved characters in the member login are
         * passed through, not escaped.
         */
        @POST("/api/batch/{memberlogin}")
        suspend fun getSettingsDetails(@HeaderMap headerMap: Map<String, String>,
                                       @Path(value = "memberlogin", encoded = true) memberLogin: String,
                                       @Body phoneSettingBaseRequestModel: PhoneSettingBaseRequestModel): PhoneSettingBaseResponse

        /**
         * Here the member login is URL-encoded by Retrofit before substitution.
         */
        @PUT("/api/preferences/{memberlogin}")
        suspend fun updateDobFormat(@HeaderMap headers: Map<String, String>,
                                    @Path("memberlogin") memberId: String,
                                    @Body body: GenericData<DobPrivacy>)

        /**
         * The member login is encoded as in updateDobFormat, and the consent model is serialized
         * as the body.
         */
        @PUT("/api/consents/{memberlogin}")
        suspend fun updateVerificationConsent(@HeaderMap headers: Map<String, String>,
                                    @Path("memberlogin") memberId: String,
                                    @Body rawReqModel:UpdateConsentRequestBaseModel)
    }
}
