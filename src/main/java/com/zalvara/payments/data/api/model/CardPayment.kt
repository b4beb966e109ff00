/*
 * Card mode of payment: shared ModeOfPayment fields plus checkout, gateway and auto-renewal
 * details.
 */
package com.zalvara.payments.data.api.model

import com.zalvara.payments.data.api.model.api_response.Category
import com.zalvara.payments.data.api.model.api_response.Mode

/**
 * Only downTimeDetails defaults to null; other nullable fields must be passed explicitly.
 */
data class CardPayment(
    override val id: String,
    override val category: Category,
    override val type: String,
    override val mode: Mode,
    override val cartDetails: CartDetails,
    val checkoutId: String?,
    val specialMessage: String?,
    val gatewayForCard: GatewayForCard,
    val autoRenewalDetails: AutoRenewalDetails?,
    override val downTimeDetails: DownTimeMOP? = null,
) : ModeOfPayment {
    /**
     * Two gateways a card can use.
     */
    enum class GatewayForCard { JUSPAY, CHECKOUT }
}
