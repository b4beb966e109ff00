package payments.api

import com.zalvara.payments.data.api.model.StatusOfPendingOrder
import network.NetworkResult

interface PendingOrderStatusApi {
    /**
     * Returns only the Status part of StatusOfPendingOrder for the given orderId.
     */
    suspend fun getPendingOrderStatus(orderId:String,cancelRequest: d31.b0_2<Boolean>): NetworkResult<StatusOfPendingOrder.Status>
}
