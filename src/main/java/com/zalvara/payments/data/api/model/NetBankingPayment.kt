/*
 * Net-banking payment method that adds the gateway handling it to the shared payment-method
 * fields; downtime details default to null.
 */
package com.zalvara.payments.data.api.model

import com.zalvara.payments.data.api.model.api_response.Category
import com.zalvara.payments.data.api.model.api_response.Mode

data class NetBankingPayment(override val id: String,
                             override val category: Category,
                             override val type: String,
                             override val mode: Mode,
                             val gateway : GatewayForNetBanking,
                             override val cartDetails: CartDetails,
                             override val downTimeDetails: DownTimeMOP? = null) : ModeOfPayment {

    /**
     * Closed set of gateways, so a `when` over it with no else branch must gain a branch whenever
     * a constant is added.
     */
    enum class GatewayForNetBanking(){
        BILL_DESK, JUSPAY
    }
}
