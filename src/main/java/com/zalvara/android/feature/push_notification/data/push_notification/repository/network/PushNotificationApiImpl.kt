/*
 * Fetches the pushes already sent to the logged-in member and maps each one into the app's
 * PushNotification. The Retrofit call is built once from the injected Retrofit, and each fetch
 * fills its path with the member login from preferences. Results and errors come back wrapped in
 * ApiResult, so any Exception other than cancellation reaches the caller as a value rather than
 * being thrown.
 */
package com.zalvara.android.feature.push_notification.data.push_notification.repository.network

import apiresult.ApiErrorInfo
import apiresult.ApiFailure
import apiresult.ApiResult
import apiresult.ApiSuccess
import apiresult.ErrorMessages
import app.notification4.PushNotification
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.getMemberLogin
import com.zalvara.android.feature.push_notification.data.push_notification.repository.network.model.PushNotificationNetworkModel
import push.mapping.toPushNotification
import java.util.concurrent.CancellationException
import javax.inject.Provider
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.create
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Path

/**
 * The header Provider is read on every fetch, so each request carries the map current at that
 * moment.
 */
class PushNotificationApiImpl(
    private val appPreferenceHelper: AppPreferenceHelper,
    retrofit: Retrofit,
    private val soaHeaderBundle: Provider<@JvmSuppressWildcards Map<String, String>>,
) : PushNotificationApi {

    /**
     * The service is created once per instance and reused for every fetch.
     */
    private val service = retrofit.create<PushNotificationService>()

    /**
     * Only this class calls this interface, so the endpoint and its return type stay hidden behind
     * PushNotificationApi.
     */
    private interface PushNotificationService {
        // encoded = true inserts memberlogin into the path as given, without URL-escaping it.
        @GET("/v1/notifications/{memberlogin}/push/shown")
        suspend fun fetchShown(
            @Path("memberlogin", encoded = true) memberlogin: String,
            @HeaderMap headers: Map<String, String>,
        ): List<PushNotificationNetworkModel>
    }

    /**
     * HTTP errors become ApiFailure with the status code, other errors ApiFailure without one.
     * Cancellation is rethrown.
     */
    override suspend fun getShownNotifications(): ApiResult<List<PushNotification>> {
        // The mapping runs inside the try, so a push that fails to convert also ends as ApiFailure
        // rather than escaping.
        return try {
            val shown = service.fetchShown(appPreferenceHelper.getMemberLogin(), soaHeaderBundle.get())
            ApiSuccess(shown.map { it.toPushNotification() })
        } catch (e: HttpException) {
            // HttpException is caught before the general Exception branch. Without this order, the
            // status code would be lost.
            FirebaseCrashlytics.getInstance().recordException(e)
            ApiFailure(
                httpCode = e.code(),
                cause = e,
                apiErrorInfo = ApiErrorInfo(errorMessage = ErrorMessages.messageFor(e))
            )
        } catch (e: Exception) {
            // Cancellation is rethrown before logging, so a cancelled coroutine stops normally
            // instead of being reported and turned into a failure.
            if (e is CancellationException) throw e
            FirebaseCrashlytics.getInstance().recordException(e)
            ApiFailure(
                cause = e,
                apiErrorInfo = ApiErrorInfo(errorMessage = ErrorMessages.messageFor(e))
            )
        }
    }
}
