/*
 * Declares a suspending query that sends a string parameter map and returns PaytmTransactionStatus
 * in ApiResult.
 */
package payments.api

import com.zalvara.payments.data.api.model.PaytmTransactionStatus
import apiresult.ApiResult

interface PaytmStatusApi {

    suspend fun getTransactionStatus(params: Map<String, String>): ApiResult<PaytmTransactionStatus>
}
