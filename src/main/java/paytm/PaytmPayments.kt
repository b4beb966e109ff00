/*
 * Implements the Paytm gateway on top of the Paytm SDK. initiatePaytmPayment turns the SDK's
 * callback-based transaction into a single suspending call: the callbacks push one
 * PaytmTransactionResponse into a callbackFlow, and first() returns it. processResult hands a
 * server status result to PaytmResultMapper, while statusFlow holds the latest PaytmResult for
 * observers and reset clears it. Errors during setup or from the SDK are returned as responses
 * with isError set.
 */
package paytm

import android.content.Context
import android.os.Bundle
import apiresult.ApiResult
import com.zalvara.payments.data.api.model.PaytmTransactionStatus
import com.zalvara.payments.screens.pp2.payments_processor.juspay.PaymentEnvironment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.channels.awaitClose
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import payment.PaytmResult
import paytm.PaytmPaymentGateway.PaytmTransactionResponse
import com.paytm.pgsdk.PaytmOrder
import com.paytm.pgsdk.PaytmPGService
import com.paytm.pgsdk.PaytmPaymentTransactionCallback as PaytmTransactionCallback

class PaytmPayments(
    private val context: Context,
    private val paymentEnvironment: PaymentEnvironment,
) : PaytmPaymentGateway {

    private val resultMapper = PaytmResultMapper()
    /**
     * Starts null; observeResult drops nulls, so after reset observers receive nothing until a
     * non-null value is stored.
     */
    private val statusFlow = MutableStateFlow<PaytmResult?>(null)

    private val json = Json { ignoreUnknownKeys = true }

    override suspend fun processResult(result: ApiResult<PaytmTransactionStatus>): PaytmResult {
        return resultMapper.mapResult(result)
    }

    override fun observeResult(): Flow<PaytmResult?> = statusFlow.filterNotNull()


    override fun reset() {
        statusFlow.value = null
    }

    override suspend fun initiatePaytmPayment(params: String): PaytmTransactionResponse {
        // first() suspends until the first trySend, then cancels the flow, which ends awaitClose;
        // trySend calls from later callbacks fail quietly on the closed channel rather than
        // throwing.
        return callbackFlow {
            try {
                // Any environment other than PRODUCTION selects the staging service.
                val paytmSdk = if (paymentEnvironment == PaymentEnvironment.PRODUCTION) {
                    PaytmPGService.getProductionService()
                } else {
                    PaytmPGService.getStagingService("")
                }

                // params must be a JSON object with string values; for example, {"a":"1"} gives
                // one entry. A non-string value or malformed text throws and lands in the catch
                // below.
                val paramsMap = json.decodeFromString<HashMap<String, String>>(params)
                paytmSdk.initialize(PaytmOrder(paramsMap), null)

                paytmSdk.startPaymentTransaction(
                    context,
                    true,
                    true,
                    object : PaytmTransactionCallback {
                        override fun onTransactionResponse(bundle: Bundle?) {
                            // A null bundle is reported as a cancellation with a fixed message.
                            if (bundle != null) {
                                // Example: a bundle holding STATUS, ORDERID and an unlisted key
                                // yields a map of just STATUS and ORDERID; a listed key with a
                                // null value maps to the empty default.
                                val finalKeys = PaytmPaymentGateway.PaytmResponseKeys.keys.filter { key ->
                                    bundle.containsKey(key)
                                }
                                val paramMap = finalKeys.associateWith { key ->
                                    bundle.getString(key, "")
                                }
                                this@PaytmPayments::class.simpleName
                                paramMap.toString()
                                // Success here means only that a bundle arrived; the STATUS value
                                // inside is not checked, so a failed payment still returns
                                // isSuccessful true.
                                trySend(PaytmTransactionResponse(true, paramMap, false, null))
                            } else {
                                trySend(
                                    PaytmTransactionResponse(
                                        false,
                                        null,
                                        true,
                                        "Transaction cancelled, please try another payment method."
                                    )
                                )
                            }
                        }

                        override fun onTransactionCancel(inErrorMessage: String?, inErrorBundle: Bundle?) {
                            trySend(
                                PaytmTransactionResponse(
                                    false, null, true, inErrorMessage
                                )
                            )
                        }

                        override fun onError(inNetworkErrorMessage: String?) {
                            trySend(
                                PaytmTransactionResponse(
                                    false, null, true, inNetworkErrorMessage
                                )
                            )
                        }

                        override fun onNetworkUnavailable() {
                            trySend(
                                PaytmTransactionResponse(
                                    false,
                                    null,
                                    true,
                                    "Cancelled due to network issues!"
                                )
                            )
                        }

                        // The failing URL itself becomes the error message.
                        override fun onUiError(inUrl: String?) {
                            trySend(
                                PaytmTransactionResponse(false, null, true, inUrl)
                            )
                        }

                        // The error code and failing URL are dropped; only the message is passed
                        // on.
                        override fun onPageLoadError(
                            inErrorCode: Int,
                            inErrorMessage: String?,
                            inFailingUrl: String?
                        ) {
                            trySend(
                                PaytmTransactionResponse(
                                    false, null, true, inErrorMessage
                                )
                            )
                        }
                    }
                )
            } catch (e: Throwable) {
                // Catches anything thrown while choosing the service, decoding params or starting
                // the transaction, and reports it with one fixed message.
                trySend(
                    PaytmTransactionResponse(
                        false,
                        null,
                        true,
                        "Transaction couldn't be completed. Please try different Mode of payment!"
                    )
                )
            }

            // Keep the flow open until the first response has been taken
            awaitClose { }
        }.first()
    }
}
