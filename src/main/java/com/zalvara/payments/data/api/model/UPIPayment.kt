/*
 * Models a UPI payment option as a ModeOfPayment, adding the VPAs that support mandates and
 * optional auto-renewal details.
 */
package com.zalvara.payments.data.api.model

import com.zalvara.payments.data.api.model.api_response.Category
import com.zalvara.payments.data.api.model.api_response.Mode

data class UPIPayment(
    override val id: String,
    override val category: Category,
    override val type: String,
    override val mode: Mode,
    val mandateSupportVpa: List<String>,
    val autoRenewalDetails: AutoRenewalDetails?,
    override val cartDetails: CartDetails,
    override val downTimeDetails: DownTimeMOP? = null
) : ModeOfPayment {

    enum class GatewayForUPI {
        JUSPAY, RAZORPAY
    }
}
