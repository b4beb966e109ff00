/*
 * Calls the lightning-deal visibility tracking endpoint for a member login and wraps the outcome
 * in an ApiResult. The nested Retrofit interface declares the same GET twice, once as a blocking
 * Call and once as a suspend function, and the class builds it lazily from the injected Retrofit.
 * Each wrapper takes SOA headers from the provider on every call and returns ApiSuccess with the
 * payload's data. Failures are recorded to Crashlytics and become ApiFailure. The coroutine
 * wrapper reads the login from the account repository instead of taking it as a parameter.
 */
package payments.api

import app.account.AccountRepository
import app.network.converter.KotlinxConverted
import app.network.error.ApiErrorConverter
import app.network.result.ApiErrorInfo
import app.network.result.ApiFailure
import app.network.result.ApiResult
import app.network.result.ApiSuccess
import app.network.result.ErrorMessages
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalvara.SoaHeaders
import com.zalvara.payments.data.api.model.GenericData
import com.zalvara.payments.data.api.model.TrackAlleZaVisibilityData
import com.evvitix.helpers.api.network.model.ApiErrorNetworkModelWrapper
import java.util.concurrent.CancellationException
import javax.inject.Provider
import retrofit2.Call
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import javax.inject.Inject

class AlleZaVisibilityTrackingApi @Inject constructor(
    private val memberRepository: AccountRepository,
    private val soaHeaderBundle: Provider<SoaHeaders>,
    retrofit: Retrofit
) {

   /**
    * Both methods hit one path, and encoded = true puts memberLogin into the URL as given, without
    * Retrofit percent-encoding it.
    */
   interface AlleZaApi{
        /**
         * Sync API
         */
        @GET("api/pages/track-lightning-deal-visibility/{member_login}")
        @KotlinxConverted
        fun fetchTrackingCall(
            @retrofit2.http.Path("member_login",encoded = true) memberLogin: String,
            @HeaderMap headers: Map<String, String>
        ): Call<GenericData<TrackAlleZaVisibilityData>>

        /**
         * Coroutine API
         */
       @GET("api/pages/track-lightning-deal-visibility/{member_login}")
       @KotlinxConverted
        suspend fun fetchTrackingData(
            @retrofit2.http.Path("member_login",encoded = true) memberLogin: String,
            @HeaderMap headers: Map<String, String>
        ): GenericData<TrackAlleZaVisibilityData>


    }

    /**
     * The Retrofit proxy is created on first access to api, not at injection; Kotlin's default
     * lazy is synchronized, so concurrent first calls share one instance.
     */
    private val apiLazy: Lazy<AlleZaApi> = lazy { retrofit.create(AlleZaApi::class.java) }
    private val api: AlleZaApi get() = apiLazy.value



    /**
     * Synchronous Tracking call
     */
    fun trackAlleZaVisibilitySync(memberLogin: String): ApiResult<TrackAlleZaVisibilityData> {
        try {
            // execute() blocks the calling thread until the response arrives, so this must not run
            // on the main thread.
            val result = api.fetchTrackingCall(memberLogin, soaHeaderBundle.get().toHeaders()).execute()
            // A missing body makes !! throw a NullPointerException, which falls into the generic
            // Exception handler below and becomes an ApiFailure without an HTTP code.
            return ApiSuccess(result.body()!!.data)
        } catch (ex: HttpException) {
            FirebaseCrashlytics.getInstance().recordException(ex)
            ex.printStackTrace()
            return try {
                // A null response, null error body or blank text all take the fallback branch,
                // which builds the client message from the exception alone.
                val bodyStr = ex.response()?.errorBody()?.string()
                if (bodyStr.isNullOrBlank()) {
                    val errorInfo = ApiErrorInfo(clientMessage = ErrorMessages.messageFor(ex))
                    ApiFailure(httpCode = ex.code(), throwable = ex, errorInfo = errorInfo)

                } else {
                    val type = object : TypeToken<ApiErrorNetworkModelWrapper>() {}.type
                    val result = Gson().fromJson<ApiErrorNetworkModelWrapper>(bodyStr, type)
                    // Server-supplied error details are preferred; when the wrapper has no error
                    // field, the same fallback message as the blank-body case is used.
                    val apiErrorInfo =
                        result.error?.let { ApiErrorConverter.toSuccess(it) } ?: ApiErrorInfo(
                            clientMessage = ErrorMessages.messageFor(ex)
                        )
                    ApiFailure(httpCode = ex.code(), throwable = ex, errorInfo = apiErrorInfo)
                }
            } catch (jsonEx: Exception) {
                // Reading or parsing the error body can itself fail; that failure replaces the
                // HTTP error in the result, which then carries no httpCode.
                FirebaseCrashlytics.getInstance().recordException(jsonEx)
                ApiFailure(
                    throwable = jsonEx,
                    errorInfo = ApiErrorInfo(clientMessage = ErrorMessages.messageFor(jsonEx))
                )
            }
        } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ex)
            // Cancellation is recorded but rethrown rather than wrapped, so a cancelled caller
            // stops instead of receiving a result; every other exception is printed and returned
            // as ApiFailure.
            if (ex is CancellationException) throw ex else ex.printStackTrace()
            return ApiFailure(
                throwable = ex,
                errorInfo = ApiErrorInfo(clientMessage = ErrorMessages.messageFor(ex))
            )
        }
    }

    /**
     * Coroutine Based call
     */
    suspend fun trackAlleZaVisibility(): ApiResult<TrackAlleZaVisibilityData> {
        try {
            // The login is whatever getPendingAction returns; if that call throws, it is handled
            // like any request failure.
            val memberLogin: String = memberRepository.getPendingAction()
            val result = api.fetchTrackingData(memberLogin, soaHeaderBundle.get().toHeaders())
            return ApiSuccess(result.data)
        } catch (ex: HttpException) {
            FirebaseCrashlytics.getInstance().recordException(ex)
            ex.printStackTrace()
            return try {
                val bodyStr = ex.response()?.errorBody()?.string()
                if (bodyStr.isNullOrBlank()) {
                    val errorInfo = ApiErrorInfo(clientMessage = ErrorMessages.messageFor(ex))
                    ApiFailure(httpCode = ex.code(), throwable = ex, errorInfo = errorInfo)

                } else {
                    val type = object : TypeToken<ApiErrorNetworkModelWrapper>() {}.type
                    val result = Gson().fromJson<ApiErrorNetworkModelWrapper>(bodyStr, type)
                    val apiErrorInfo =
                        result.error?.let { ApiErrorConverter.toSuccess(it) } ?: ApiErrorInfo(
                            clientMessage = ErrorMessages.messageFor(ex)
                        )
                    ApiFailure(httpCode = ex.code(), throwable = ex, errorInfo = apiErrorInfo)
                }
            } catch (jsonEx: Exception) {
                FirebaseCrashlytics.getInstance().recordException(jsonEx)
                ApiFailure(
                    throwable = jsonEx,
                    errorInfo = ApiErrorInfo(clientMessage = ErrorMessages.messageFor(jsonEx))
                )
            }
        } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ex)
            // In a coroutine, rethrowing here lets cancellation propagate, since Kotlin's
            // CancellationException is an alias of this Java class.
            if (ex is CancellationException) throw ex else ex.printStackTrace()
            return ApiFailure(
                throwable = ex,
                errorInfo = ApiErrorInfo(clientMessage = ErrorMessages.messageFor(ex))
            )
        }
    }




}
