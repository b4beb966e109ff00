/*
 * Gives one concrete ModeOfPayment whose fields are all set through the constructor, and only the
 * downtime details are optional.
 */
package com.zalvara.payments.data.api.model

import com.zalvara.payments.data.api.model.api_response.Category
import com.zalvara.payments.data.api.model.api_response.Mode

/**
 * As a data class, two instances with equal fields compare equal. downTimeDetails stays null
 * unless a caller passes a value.
 */
data class PayPalPayment(

    override val id: String,
    override val category: Category,
    override val type: String,
    override val mode: Mode,
    override val cartDetails: CartDetails,
    override val downTimeDetails: DownTimeMOP? = null
) : ModeOfPayment
