/*
 * Contract every payment method implements: identity and classification, the cart it pays for, and
 * optional downtime details.
 */
package com.zalvara.payments.data.api.model

import com.zalvara.payments.data.api.model.api_response.Category
import com.zalvara.payments.data.api.model.api_response.Mode

interface ModeOfPayment{
    val id : String
    val category : Category
    val type : String
    val mode : Mode
    val cartDetails: CartDetails
    val downTimeDetails: DownTimeMOP?
}
