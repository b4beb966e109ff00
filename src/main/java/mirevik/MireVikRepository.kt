/*
 * Fetches membership details and posts a VIP renewal event for the logged-in member through a
 * Retrofit interface, returning each outcome as an ApiResult. Both methods copy the injected base
 * headers, add their own entries, and use the member login from preferences as the path segment. A
 * parsed body becomes ApiSuccess. An HttpException goes to Crashlytics, and its JSON error body,
 * if there is one, becomes an ApiFailure with the status code. Any other exception becomes an
 * ApiFailure without a code, except coroutine cancellation, which is rethrown.
 */
package mirevik

import android.content.Context
import app.network.error.ApiErrorConverter
import apiresult.ApiErrorInfo
import apiresult.ApiFailure
import apiresult.ApiResult
import apiresult.ApiSuccess
import apiresult.ErrorMessages
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalvara.android.data.models.PaymentReferralModel
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.getMemberLogin
import com.zalvara.android.feature.premium_bottom_nav.data.network.model.DrameVioResponse
import com.zalvara.android.feature.premium_bottom_nav.data.network.model.vip.request.VIPRenewalRequestModel
import com.zalvara.android.feature.premium_bottom_nav.data.network.model.vip.response.VIPRenewalResponseModel
import com.evvitix.helpers.api.network.model.ApiErrorNetworkModelWrapper
import java.util.concurrent.CancellationException
import javax.inject.Provider
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

/**
 * Retrofit-backed MireVikService; every failure except coroutine cancellation becomes an
 * ApiFailure.
 */
class MireVikRepository(
    private val context: Context,
    retrofit: Retrofit,
    private val soaHeaderBundle: Provider<Map<String, String>>,
    private val appPreferenceHelper: AppPreferenceHelper
) : MireVikService {

    /**
     * Created once per repository from the supplied Retrofit instance, whose base URL and
     * converters decide how the paths and bodies below are sent and parsed.
     */
    private val api = retrofit.create(MireVikRetrofitApi::class.java)

    override suspend fun getOneTouchData(paymentReferral : String, paymentReferralModel: PaymentReferralModel?): ApiResult<DrameVioResponse> {
        // toMutableMap returns a new map, so the puts below never alter the map the provider hands
        // out, and the provider is asked again on every call.
        val headers = soaHeaderBundle.get().toMutableMap()
        // These values go into the query string without escaping, because the QueryMap below is
        // declared encoded.
        val queries = mapOf("source" to paymentReferral,"abc" to appPreferenceHelper.getAbcToken())
        headers.apply {
            // A null model still sends all four headers, as empty strings, because Retrofit
            // rejects null values in a header map.
            put("x-entpt", paymentReferralModel?.entryPoint ?: "")
            put("x-evtloc", paymentReferralModel?.eventLoc ?: "")
            put("x-evtref", paymentReferralModel?.eventReferrer ?: "")
            put("x-evtlocbtn", paymentReferralModel?.eventLocButton ?: "")
        }
        return try {
            val response = api.getMembershipDetails(
                getMemberLogin(appPreferenceHelper),
                headers, queries)
            ApiSuccess(response)
        } catch (httpException: HttpException) {
            FirebaseCrashlytics.getInstance().recordException(httpException)
            httpException.printStackTrace()
            try {
                // The error body can be read only once, and an empty or whitespace-only body falls
                // back to a generic message for the status.
                val string = httpException.response()?.errorBody()?.string()
                if (string.isNullOrBlank()) {
                    val message = ErrorMessages.messageFor(httpException)
                    ApiFailure(error = ApiErrorInfo(message = message), code = httpException.code(), cause = httpException)
                } else {
                    val responseBody: ApiErrorNetworkModelWrapper = Gson().fromJson(string, object : TypeToken<ApiErrorNetworkModelWrapper>() {}.type)
                    // If the JSON parses but holds no error object, the failure keeps the status
                    // code and gets a generic message.
                    ApiFailure(error = responseBody.error?.let { ApiErrorConverter.convert(it) } ?: ApiErrorInfo(message = ErrorMessages.messageFor(httpException)), code = httpException.code(), cause = httpException)
                }
            } catch (exp: Exception) {
                // Reached when reading or parsing the error body throws, and unlike the two
                // results above, this failure carries no status code.
                FirebaseCrashlytics.getInstance().recordException(exp)
                val message = ErrorMessages.messageFor(exp)
                ApiFailure(error = ApiErrorInfo(message = message), cause = exp)
            }
        } catch (exception: Exception) {
            FirebaseCrashlytics.getInstance().recordException(exception)
            // Cancellation is recorded like any other exception but is then rethrown, so a
            // cancelled coroutine stops instead of receiving an ApiFailure.
            if (exception is CancellationException) throw exception
            exception.printStackTrace()
            val message = ErrorMessages.messageFor(exception)
            ApiFailure(error = ApiErrorInfo(message = message), cause = exception)
        }
    }

    /**
     * Posts the renewal event and maps the outcome the same way as getOneTouchData, with the same
     * three failure shapes.
     */
    override suspend fun requestVIPRenewal(requestModel: VIPRenewalRequestModel): ApiResult<VIPRenewalResponseModel> {
        val headers = soaHeaderBundle.get().toMutableMap().apply {
            // On this request both referral headers are always sent empty.
            put("referral_url", "")
            put("referral_page", "")
        }
        return try {
            val response = api.postVipRenewalEvent(
                getMemberLogin(appPreferenceHelper),
                requestModel,
                headers)
            ApiSuccess(response)
        } catch (httpException: HttpException) {
            FirebaseCrashlytics.getInstance().recordException(httpException)
            httpException.printStackTrace()
            try {
                val string = httpException.response()?.errorBody()?.string()
                if (string.isNullOrBlank()) {
                    val message = ErrorMessages.messageFor(httpException)
                    ApiFailure(error = ApiErrorInfo(message = message), code = httpException.code(), cause = httpException)
                } else {
                    val responseBody: ApiErrorNetworkModelWrapper = Gson().fromJson(string, object : TypeToken<ApiErrorNetworkModelWrapper>() {}.type)
                    ApiFailure(error = responseBody.error?.let { ApiErrorConverter.convert(it) } ?: ApiErrorInfo(message = ErrorMessages.messageFor(httpException)), code = httpException.code(), cause = httpException)
                }
            } catch (exp: Exception) {
                FirebaseCrashlytics.getInstance().recordException(exp)
                val message = ErrorMessages.messageFor(exp)
                ApiFailure(error = ApiErrorInfo(message = message), cause = exp)
            }
        } catch (exception: Exception) {
            FirebaseCrashlytics.getInstance().recordException(exception)
            if (exception is CancellationException) throw exception
            exception.printStackTrace()
            val message = ErrorMessages.messageFor(exception)
            ApiFailure(error = ApiErrorInfo(message = message), cause = exception)
        }
    }

    /**
     * With encoded = true on the paths and the query map, values are inserted as given, so a
     * member login or query value with reserved characters must already be escaped.
     */
    interface MireVikRetrofitApi {
        @GET("/api/pages/membership-details/{memberlogin}")
        suspend fun getMembershipDetails(
            @Path(value = "memberlogin", encoded = true) memberlogin: String,
            @HeaderMap headers: Map<String, String>,
            @QueryMap(encoded = true) queries: Map<String, String>
        ): DrameVioResponse

        /**
         * A non-2xx reply surfaces as the HttpException that the repository catches, not as a
         * returned body.
         */
        @POST("/api/track/{memberlogin}/events")
        suspend fun postVipRenewalEvent(
            @Path(value = "memberlogin", encoded = true) memberlogin: String,
            @Body requestBody: VIPRenewalRequestModel,
            @HeaderMap headerMap: Map<String, String>
        ): VIPRenewalResponseModel
    }
}
