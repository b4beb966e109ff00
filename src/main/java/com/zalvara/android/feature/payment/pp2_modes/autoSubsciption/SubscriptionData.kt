/*
 * Sets default auto-subscription details on the payment modes of a cart response.
 */
package com.zalvara.android.feature.payment.pp2_modes.autoSubsciption

import com.zalvara.payments.data.api.model.api_response.FenvoVoDetails
import com.zalvara.payments.data.api.model.api_response.FenvoVoDetails.FenvoVoType
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.PaymentCartDetails

/**
 * Gives every payment mode that lacks auto-subscription details (or their type)
 * default details of type [FenvoVoType.NONE].
 */
fun PaymentCartDetails.fillMissingFenvoVoDetails(): PaymentCartDetails {
    // The same instance is returned after mutation. map edits each mode in place, and its result
    // is copied into a new array that replaces mode_of_payment.
    return this.also { paymentCartDetail ->
        paymentCartDetail.data.mode_of_payment.map {
            // Details with a null type are replaced as a whole, so any other fields they held are
            // lost.
            if (it.fenvoVoDetails == null || it.fenvoVoDetails.fenvoVoType == null) {
                it.fenvoVoDetails = FenvoVoDetails(
                    fenvoVoType = FenvoVoType.NONE
                )
            }
            it
        }.toTypedArray().also { paymentCartDetail.data.mode_of_payment = it }
    }
}
