/*
 * Sends payment-gateway response parameters to the server with a PUT and returns the
 * PaytmTransactionStatus it replies with, wrapped in an ApiResult. Errors are mapped as in
 * CheckoutTokenApi2: an HTTP error with a blank body or a decodable body gives ApiError with its
 * code, an error body that cannot be read or decoded gives ApiException2, and other exceptions
 * give ApiException2. Cancellation is rethrown.
 */
package payments.api

import app.network.result.ErrorMessages
import apiresult.ApiError
import apiresult.ApiException2
import apiresult.ApiResult
import apiresult.ApiSuccess
import app.network.NetworkErrorMessages
import com.zalvara.AppServerError
import com.zalvara.ErrorModel
import com.zalvara.SoaHeaders
import com.zalvara.payments.data.api.model.PaytmTransactionStatus
import javax.inject.Provider
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.PUT

internal class PaytmVerifyOrderApi(
    private val soaHeaderBundle: Provider<SoaHeaders>,
    retrofit: Retrofit
) : PaytmStatusApi {

    /**
     * The service is created eagerly when the class is constructed.
     */
    private val api: PaytmGatewayService = retrofit.create(PaytmGatewayService::class.java)

    override suspend fun getTransactionStatus(
        params: Map<String, String>
    ): ApiResult<PaytmTransactionStatus> {

        return try {
            // Headers come from the Provider on every call rather than being cached in a field.
            val headers = soaHeaderBundle.get().toHeaders()
            val result = api.sendGatewayResponse(params, headers)
            ApiSuccess(result)

        } catch (e: HttpException) {
            return try {
                // The error body is read once; a read failure goes to the inner catch.
                val errBody = e.response()?.errorBody()?.string()

                if (errBody.isNullOrBlank()) {
                    // An empty or blank error body gets a synthesized AppServerError carrying the
                    // generic HTTP message.
                    val body = AppServerError(ErrorModel(ErrorMessages.messageFor(e), null))
                    ApiError(
                        code = e.code(),
                        body = body,
                        message = ErrorMessages.messageFor(e)
                    )
                } else {

                    // With ignoreUnknownKeys, extra fields in the error JSON do not fail decoding.
                    val json = Json(builderAction = PaytmJsonConfig)
                    val body: AppServerError = json.decodeFromString<AppServerError>(errBody)

                    ApiError(
                        code = e.code(),
                        body = body,
                        message = body.error.message
                    )
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                ApiException2(
                    exception = ex,
                    message = NetworkErrorMessages.messageFor(ex)
                )

            }

        } catch (ex: Exception) {
            // IO/timeouts
            if (ex is CancellationException) throw ex
            ex.printStackTrace()
            // A CancellationException is rethrown just above this point, so only other failures,
            // such as IO errors or timeouts, become ApiException2 here.
            ApiException2(
                exception = ex,
                message = NetworkErrorMessages.messageFor(ex)
            )
        }
    }

    internal interface PaytmGatewayService {
        /**
         * params becomes the JSON request body and the SOA headers are attached per request.
         */
        @PUT("api/pages/gateway-response")
        suspend fun sendGatewayResponse(
            @Body body: Map<String, String>,
            @HeaderMap header: Map<String, String>
        ): PaytmTransactionStatus
    }

    /**
     * Passed as builderAction when the error body is decoded.
     */
    object PaytmJsonConfig : (JsonBuilder) -> Unit {
        override operator fun invoke(json: JsonBuilder) {
            json.ignoreUnknownKeys = true
        }
    }
}
