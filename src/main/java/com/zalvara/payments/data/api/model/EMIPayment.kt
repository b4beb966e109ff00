/*
 * Implements ModeOfPayment for EMI, pairing the option's identity, category and mode with cart and
 * downtime details.
 */
package com.zalvara.payments.data.api.model

import com.zalvara.payments.data.api.model.api_response.Category
import com.zalvara.payments.data.api.model.api_response.Mode

data class EMIPayment(
    override val id: String,
    override val category: Category,
    override val type: String,
    override val mode: Mode,
    override val cartDetails: CartDetails,
    override val downTimeDetails: DownTimeMOP? = null,
) : ModeOfPayment
