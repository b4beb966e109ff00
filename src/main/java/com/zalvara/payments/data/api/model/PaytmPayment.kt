/*
 * Implements ModeOfPayment for Paytm, overriding its shared fields and adding an optional cashback
 * offer nested below.
 */
package com.zalvara.payments.data.api.model

import com.zalvara.payments.data.api.model.api_response.Category
import com.zalvara.payments.data.api.model.api_response.Mode

/**
 * cashbackOffer must be passed, even as null; only downTimeDetails may be omitted.
 */
data class PaytmPayment(
    override val id: String,
    override val category: Category,
    override val type: String,
    override val mode: Mode,
    val cashbackOffer: PaytmCashbackOffer?,
    override val cartDetails: CartDetails,
    override val downTimeDetails: DownTimeMOP? = null
) : ModeOfPayment {

    data class PaytmCashbackOffer(
        val text1: String,
        val text2: String,
        val text3: String
    )
}
