/*
 * Polls an order-details endpoint until the member's order shows as activated, then reduces the
 * last response to a pending-order status. Each attempt fetches fresh headers from the provider,
 * calls the Retrofit service and wraps the outcome as ApiSuccess, ApiError (an HTTP error with a
 * parsed or generated server error) or ApiException2 (any other failure). The loop keeps the
 * latest wrapped result in tempData and sets output only when a final status is known. Once the
 * loop ends, output falls back to FAILED, using the last result when there is one.
 */
package payments.api

import apiresult.MessagesForMe
import app.account.AccountRepository
import app.network.NetworkErrorMessages
import com.zalvara.AppServerError
import com.zalvara.ErrorModel
import com.zalvara.SoaHeaders
import com.zalvara.payments.data.api.model.StatusOfPendingOrder
import com.zalvara.payments.data.api.model.api_response.OrderDetailsResponse
import javax.inject.Provider
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.supervisorScope
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import apiresult.ApiError
import apiresult.ApiException2
import apiresult.ApiResult
import apiresult.ApiSuccess
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Path
import retrofit2.http.QueryMap

class GetOrderDetailsApi(
    private val memberRepository: AccountRepository,
    private val soaHeaderBundle: Provider<SoaHeaders>,
    retrofit: Retrofit,
) : PendingOrderStatusApi {
    /**
     * Retrofit contract; the member login fills the path and the order id and status filter go in
     * as query parameters.
     */
    interface OrderDetailsService {
        @GET("/api/orders/{memberlogin}")
        suspend fun fetchOrderDetails(@Path("memberlogin") memberLogin: String,
                                      @HeaderMap headers: Map<String, String>,
                                      @QueryMap(encoded = true) queryParams: Map<String, String>
        ): OrderDetailsResponse
    }

    /**
     * Built once per instance from the supplied Retrofit, so every poll reuses the same service.
     */
    private val service = retrofit.create(OrderDetailsService::class.java)

    /**
     * Polls the order and, when the flag channel sends true, cancels the surrounding scope;
     * returns SUCCESSFUL, PENDING or FAILED.
     */
    override suspend fun getPendingOrderStatus(
        orderId: String,
        flag: ReceiveChannel<Boolean>
    ): ApiResult<StatusOfPendingOrder.Status> {


        // The supervisor scope gives cancel() and isActive a scope to act on without reaching the
        // caller's other children.
        val finalData: ApiResult<StatusOfPendingOrder.Status> = supervisorScope {
            var output: ApiResult <StatusOfPendingOrder.Status>? = null
            var tempData: ApiResult<OrderDetailsResponse>? = null
            // Each pass of the loop takes one attempt, so a run makes at most 12 requests.
            var attempts = 12

            // Read once before polling, so every attempt uses the same login.
            val memberLogin = memberRepository.getPendingAction()

            val queryParams = mapOf(
                "order_id" to orderId,
                "status" to "Activated,Cancelled,Order Cancelled"
            )

            // Polls the order up to 12 times until it is activated
            while (attempts > 0 && isActive) {
                // A true value on the channel cancels the polling
                if (flag.tryReceive().getOrNull() == true) { cancel() }

                // Every failure is caught here, so an error never stops the loop early; it only
                // becomes the latest tempData.
                tempData = try {
                    val headers = soaHeaderBundle.get().toHeaders()


                    val output = service.fetchOrderDetails(memberLogin, headers, queryParams)
                    ApiSuccess(output)
                } catch (e: HttpException) {
                    try {
                        // A missing or blank error body leads to a message built from the
                        // exception alone.
                        val errorBody = e.response()?.errorBody()?.string()

                        if (errorBody == null || errorBody.isBlank()) {
                            val appError = AppServerError(
                                error = ErrorModel(
                                    MessagesForMe.messageFor(e),
                                    null
                                )
                            )
                            ApiError(code = e.code(), cause = appError, message = MessagesForMe.messageFor(e))
                        } else {
                            // Unknown keys are ignored, so the body may carry fields that
                            // AppServerError does not declare.
                            val json = Json { ignoreUnknownKeys = true }

                            val appError = json.decodeFromString<AppServerError>(errorBody)

                            ApiError(
                                code = e.code(),
                                cause = appError,
                                message = appError.error.message // This is the exact message from the API
                            )
                        }
                    } catch (parseException: Exception) {
                        // A failure while reading or decoding the error body becomes
                        // ApiException2, and the HTTP code is dropped.
                        parseException.printStackTrace()
                        ApiException2(cause = parseException, message = NetworkErrorMessages.messageFor(parseException))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    ApiException2(cause = e, message = NetworkErrorMessages.messageFor(e))
                }

                if (tempData is ApiSuccess) {
                    // Only the first order is checked; when it is "Activated" the attempt count is
                    // set to 0, and the decrement below takes it to -1, which ends the loop.
                    if (tempData.data.orders.isNotEmpty() && ((tempData.data.orders.first().basic.status == "Activated"))) {
                        output = tempData.mapSuccess { StatusOfPendingOrder.Status.SUCCESSFUL }
                        attempts = 0
                    } else if (tempData.data.orders.isEmpty()) {

                        // PENDING is set only when the last attempt also finds no orders; for
                        // example, 12 empty responses in a row give PENDING.
                        if(attempts==1) {
                            output = tempData.mapSuccess { StatusOfPendingOrder.Status.PENDING }
                        }
                        // Only an empty order list waits here; an error result or a first order
                        // that is not activated goes on to the next attempt at once.
                        delay(3000)  // Wait for 3 seconds before next attempt


                    }
                }
                attempts--
            }
            // Example: if the last attempt returns a cancelled order, output is still null, and
            // the last result is mapped with FAILED as its success value.
            if (output == null && tempData != null) {
                output = tempData.mapSuccess { StatusOfPendingOrder.Status.FAILED }
            }
            // Covers a loop that never ran, for example when the scope was already inactive.
            if (output == null) {
                output = ApiSuccess(
                    StatusOfPendingOrder.Status.FAILED
                )
            }
            output
        }
        return finalData
    }

}
