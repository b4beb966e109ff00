/*
 * Loads payment page data for the account's pending action. The request carries SOA headers,
 * caller params, the app version and, when present, the user id. getProductDetails merges these
 * into one map, sends the whole map as headers and the non-SOA entries as query parameters, and
 * calls a Retrofit service created on first use. Results map to ApiSuccess or ApiFailure. An HTTP
 * error body is decoded with Gson into a wrapper whose error is converted, exceptions are reported
 * to Crashlytics, and cancellation is rethrown.
 */
package payments.api

import app.account.AccountRepository
import app.device.DeviceConstants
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
import com.zalvara.payments.data.api.model.PP1PageData
import com.evvitix.helpers.api.network.model.ApiErrorNetworkModelWrapper
import java.util.concurrent.CancellationException
import javax.inject.Provider
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.QueryMap

class ProductDetailsApi(private val memberRepository: AccountRepository,
                        private val soaHeaderBundle: Provider<SoaHeaders>,
                        private val deviceConstants: DeviceConstants,
                        retrofit: Retrofit) {

    /**
     * Kotlin lazy defaults to synchronized mode, so the proxy is created once, on the first
     * getService call, even with concurrent callers.
     */
    private val service: Lazy<ProductDetailsService> = lazy {
        retrofit.create(ProductDetailsService::class.java)
    }


    suspend fun getProductDetails(params: Map<String, String>): ApiResult<PP1PageData> {
        // These calls run outside the try, so a failure here reaches the caller instead of
        // becoming ApiFailure.
        val pendingAction = memberRepository.getPendingAction()
        val soaHeaders = soaHeaderBundle.get().toHeaders()
        // Map plus keeps the right-hand value on a key clash, so params override SOA headers and
        // appver overrides both; if both hold "x", the params value is sent.
        var data = soaHeaders + params + mapOf("appver" to deviceConstants.appVersionName)
        // reg_logger is added only for a non-null user id, and it replaces any entry with the same
        // name.
        memberRepository.getUserId()?.let {
            data = (data + mapOf("reg_logger" to it))
        }
        // Filtering is by key, so a param that shares a key with an SOA header is dropped from the
        // query and travels only as a header, carrying the param's value.
        try {
            // The merged map is sent as headers; only entries not from the SOA headers are sent as query parameters
            val product = getService().getPaymentPage(pendingAction, data, data.filterKeys { it !in soaHeaders })
            return ApiSuccess(data = product)
        } catch (e: HttpException) {
            // Every HTTP error is recorded before its body is read.
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
            return try {
                val res = e.response()?.errorBody()?.string()
                if (res != null && !res.isBlank()) {
                    // If the body parses but has no error field, the message falls back to one
                    // derived from the HTTP exception.
                    val errorWrapper =
                        Gson().fromJson<ApiErrorNetworkModelWrapper>(res, ErrorWrapperTypeToken().getType())
                    ApiFailure(
                        error = errorWrapper.error?.let { ApiErrorConverter.convert(it) }
                            ?: ApiErrorInfo(message = ErrorMessages.messageFor(e)),
                        code = e.code(),
                        throwable = e
                    )
                } else {
                    ApiFailure(
                        error = ApiErrorInfo(message = ErrorMessages.messageFor(e)),
                        code = e.code(),
                        throwable = e
                    )
                }
            } catch (e1: Exception) {
                // Reached when reading or parsing the body throws; this failure carries no HTTP
                // code.
                FirebaseCrashlytics.getInstance().recordException(e1)
                ApiFailure(error = ApiErrorInfo(message = ErrorMessages.messageFor(e1)), throwable = e1)
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            // Cancellation is recorded to Crashlytics first and then rethrown so the coroutine
            // stops.
            if (e is CancellationException) throw e
            e.printStackTrace()
            return ApiFailure(error = ApiErrorInfo(message = ErrorMessages.messageFor(e)), throwable = e)
        }
    }

    private fun getService(): ProductDetailsService {
        return service.value
    }

    interface ProductDetailsService {
        @KotlinxConverted
        @GET("api/pages/getpayment/{memberlogin}")
        @Headers("Content-Type:application/json", "Accept-Charset:utf-8")
        suspend fun getPaymentPage(@Path(value = "memberlogin", encoded = true) memberlogin: String,
                                   @HeaderMap headers: Map<String, String>,
                                   @QueryMap queryMap: Map<String, String>
        ): PP1PageData
    }


    /**
     * Subclassing TypeToken captures ApiErrorNetworkModelWrapper as a Type that Gson.fromJson can
     * use.
     */
    class ErrorWrapperTypeToken : TypeToken<ApiErrorNetworkModelWrapper>()

}
