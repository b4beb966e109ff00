/*
 * Defines the Paytm payment operations a caller uses: start a transaction, map a server status
 * check into a PaytmResult, and observe or clear the latest result.
 */
package paytm

import apiresult.ApiResult
import com.zalvara.payments.data.api.model.PaytmTransactionStatus
import kotlinx.coroutines.flow.Flow
import payment.PaytmResult

interface PaytmPaymentGateway {

    suspend fun processResult(result: ApiResult<PaytmTransactionStatus>): PaytmResult

    fun observeResult(): Flow<PaytmResult?>

    fun reset()

    suspend fun initiatePaytmPayment(params: String): PaytmTransactionResponse

    /**
     * PaytmPayments always sets isSuccessful and isError as opposites, and response is present
     * only when isSuccessful is true.
     */
    data class PaytmTransactionResponse(
        val isSuccessful: Boolean,
        val response: Map<String, String>?,
        val isError: Boolean,
        val errorMessage: String?,
    )

    companion object PaytmResponseKeys {

        /**
         * Only these keys are copied out of the SDK's response bundle.
         */
        val keys = listOf(
            "STATUS",
            "CHECKSUMHASH",
            "BANKNAME",
            "ORDERID",
            "TXNAMOUNT",
            "TXNDATE",
            "MID",
            "TXNID",
            "RESPCODE",
            "PAYMENTMODE",
            "BANKTXNID",
            "CURRENCY",
            "GATEWAYNAME",
            "RESPMSG"
        )
    }
}
