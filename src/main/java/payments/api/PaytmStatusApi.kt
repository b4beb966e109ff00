package payments.api

import com.zalvara.payments.data.api.model.PaytmTransactionStatus
import network.NetworkResult

interface PaytmStatusApi {

    /**
     * Parameters are passed as a plain string-to-string map, with no typed fields.
     */
    suspend fun getTransactionStatus(params: Map<String, String>): NetworkResult<PaytmTransactionStatus>
}
