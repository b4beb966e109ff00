/*
 * Pairs an order id with its pending order's outcome status.
 */
package com.zalvara.payments.data.api.model

data class StatusOfPendingOrder(
    val orderId : String,
    val status: Status
) {
    enum class Status {
        SUCCESSFUL,FAILED, PENDING
    }
}
