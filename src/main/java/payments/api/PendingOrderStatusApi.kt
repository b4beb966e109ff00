/*
 * Declares a suspending status lookup for an order id that also takes a Boolean ReceiveChannel
 * named cancelRequest.
 */
package payments.api

import com.zalvara.payments.data.api.model.StatusOfPendingOrder
import apiresult.ApiResult
import kotlinx.coroutines.channels.ReceiveChannel

interface PendingOrderStatusApi {
    suspend fun getPendingOrderStatus(orderId:String,cancelRequest: ReceiveChannel<Boolean>): ApiResult<StatusOfPendingOrder.Status>
}
