/*
 * Submits a place-order request to the payments API and returns the resulting order details as an
 * ApiResult. fetchOrderDetails takes fresh SOA headers from the provider, builds the request body
 * with buildFormParams, posts it through the lazily created Retrofit service and unwraps the
 * GenericData envelope. buildFormParams fills the fields shared by every request, then adds
 * consent and flow fields depending on the PaymentRequest subtype. HTTP failures become ApiError
 * via handleHttpException, other exceptions become ApiException2, and coroutine cancellation is
 * rethrown.
 */
package payments.api

import apiresult.ApiError
import apiresult.ApiException2
import apiresult.ApiResult
import apiresult.ApiSuccess
import apiresult.ErrorMessages.messageFor as fromHttpException
import app.account.AccountRepository
import app.device.DeviceConstants
import app.network.NetworkErrorMessages
import app.network.converter.KotlinxConverted
import app.extensions.toYesNo
import com.zalvara.AppServerError
import com.zalvara.ErrorModel
import com.zalvara.SoaHeaders
import com.zalvara.payments.data.api.model.CardPayment
import com.zalvara.payments.data.api.model.GenericData
import com.zalvara.payments.data.api.model.api_response.OrderDetails
import javax.inject.Provider
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

/**
 * Places an order through the payments API using SOA headers.
 */
class PlaceOrderApi2(
    private val memberRepository: AccountRepository,
    private val deviceConstants: DeviceConstants,
    private val soaHeaderBundle: Provider<SoaHeaders>,
    retrofit: Retrofit
) : OrderPaymentApi {

    /**
     * The Retrofit proxy is created on the first order call; the default synchronized lazy keeps
     * it to one instance.
     */
    private val serviceLazy = lazy { retrofit.create(PlaceOrderService::class.java) }
    private val service: PlaceOrderService get() = serviceLazy.value

    internal interface PlaceOrderService {
        @KotlinxConverted
        @POST("api/pages/placeorder")
        suspend fun postPlaceOrder(
            @HeaderMap headers: Map<String, String>,
            @Body options: Map<String, @JvmSuppressWildcards Any?>
        ): GenericData<OrderDetails>
    }

    override suspend fun fetchOrderDetails(
        paymentRequest: OrderPaymentApi.PaymentRequest
    ): ApiResult<OrderDetails> {
        return try {
            val headers = soaHeaderBundle.get().toHeaders()
            // The body map is rebuilt for each call, so every request reflects the current device
            // values and the given PaymentRequest.
            val genericData = service.postPlaceOrder(headers, buildFormParams(paymentRequest))
            // On success only the envelope's data field is returned to the caller.
            ApiSuccess(genericData.data)
        } catch (error: HttpException) {
            handleHttpException(error)
        } catch (error: Exception) {
            // Rethrowing keeps coroutine cancellation propagating instead of reporting it as a
            // network error.
            if (error is CancellationException) throw error
            error.printStackTrace()
            ApiException2(message = NetworkErrorMessages.messageFor(error), cause = error)
        }
    }

    /**
     * Builds the POST body as a plain map. Example: a UpiCollectPlaceOrderRequest with consentType
     * set gets the common keys plus consent_type, consent_given, flow "upi_collect" and
     * vendor_sdk_version; with consentType null it gets only flow and vendor_sdk_version on top of
     * the common keys.
     */
    private fun buildFormParams(paymentRequest: OrderPaymentApi.PaymentRequest): Map<String, Any?> {
        val params = mutableMapOf<String, Any?>()
        params["Content-Type"] = "application/x-www-form-urlencoded"
        params["cart_id"] = paymentRequest.cartId
        params["mopid"] = paymentRequest.mopId
        params["mode"] = paymentRequest.mode
        // The OS and app version come from DeviceConstants, not from the request object.
        params["os"] = deviceConstants.deviceOSVersion
        params["platform"] = "android"
        params["appver"] = deviceConstants.appVersionName
        params["profile_booster"] = paymentRequest.isProfileBoosterSelected
        params["zalvara_care"] = paymentRequest.isZalvaraCaresSelected
        params["error_url"] = "http://native_app_fake_url/cancel"
        params["extra_discount_applied"] = paymentRequest.isExtraDiscountApplied

        // Requests that match none of the three subtypes fall to else and send only the common
        // fields.
        when (paymentRequest) {
            is OrderPaymentApi.PaymentRequest.CardPlaceOrderRequest -> {
                // Consent is only sent for cards routed through JusPay
                if (paymentRequest.gateway === CardPayment.GatewayForCard.JUSPAY && paymentRequest.consentType != null) {
                    // The gateway check uses identity (===) against the JUSPAY constant, and
                    // consentGiven is sent in its toYesNo form.
                    params["consent_type"] = paymentRequest.consentType.value
                    params["consent_given"] = paymentRequest.consentGiven.toYesNo()
                }
            }
            is OrderPaymentApi.PaymentRequest.UpiPayPlaceOrderRequest -> {
                // Unlike cards, UPI requests send consent whenever consentType is present, with no
                // gateway condition.
                if (paymentRequest.consentType != null) {
                    params["consent_type"] = paymentRequest.consentType.value
                    params["consent_given"] = paymentRequest.consentGiven.toYesNo()
                }
                // Only the flow value distinguishes pay from collect; both send the same fixed
                // vendor_sdk_version string.
                params["flow"] = "upi_pay"
                params["vendor_sdk_version"] = "2.1.2"
            }
            is OrderPaymentApi.PaymentRequest.UpiCollectPlaceOrderRequest -> {
                if (paymentRequest.consentType != null) {
                    params["consent_type"] = paymentRequest.consentType.value
                    params["consent_given"] = paymentRequest.consentGiven.toYesNo()
                }
                params["flow"] = "upi_collect"
                params["vendor_sdk_version"] = "2.1.2"
            }
            else -> Unit
        }
        return params
    }

    /**
     * For a blank or missing body the message comes from the HTTP exception; otherwise the body is
     * decoded as AppServerError and its error message is used.
     */
    private fun handleHttpException(error: HttpException): ApiResult<OrderDetails> {
        return try {
            // The error body can be read only once; null when the response or its body is absent.
            val bodyString = error.response()?.errorBody()?.string()
            if (bodyString.isNullOrBlank()) {
                ApiError(
                    code = error.code(),
                    appServerError = AppServerError(ErrorModel(fromHttpException(error), null)),
                    message = fromHttpException(error)
                )
            } else {
                // A new Json instance is configured on each error; ignoreUnknownKeys tolerates
                // extra fields, but malformed JSON still throws into the catch below.
                val json = Json { PlaceOrderJsonConfig.configureJson(this) }
                val appError = json.decodeFromString<AppServerError>(bodyString)
                ApiError(
                    code = error.code(),
                    appServerError = appError,
                    message = appError.error.message
                )
            }
        } catch (parseError: Exception) {
            // Read or decode failures are reported as ApiException2 instead of escaping
            // fetchOrderDetails.
            parseError.printStackTrace()
            ApiException2(message = NetworkErrorMessages.messageFor(parseError), cause = parseError)
        }
    }

    private object PlaceOrderJsonConfig {
        fun configureJson(builder: JsonBuilder) {
            builder.ignoreUnknownKeys = true
        }
    }
}
