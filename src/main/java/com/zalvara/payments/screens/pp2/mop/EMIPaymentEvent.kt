/*
 * Defines the EMI payment outcomes as a sealed hierarchy of PaymentOutcome, so a `when` over them
 * can be exhaustive across bank lists, dismissal, back press and total-amount updates.
 */
package com.zalvara.payments.screens.pp2.mop

import app.payment.PaymentOutcome
import com.zalvara.payments.data.api.model.api_response.EmiOptions

sealed interface EMIPaymentEvent: PaymentOutcome {

    data class SupportedEMIBanks(
        val emiDetails: List<EmiBankDetails>
    ) : EMIPaymentEvent {
        data class EmiBankDetails(
            val bankCode: String,
            val bankName: String,
            val emiOptions: List<EmiOptions>,
            val isPopular: Boolean
        )
        /**
         * Each constant pairs a short bank code with its display name.
         */
        enum class PopularBankList(val fullName: String) {
            HDFC("HDFC Bank"),
            ICICI("ICICI Bank"),
            SBI("State Bank of India")
        }
    }

    object EmiDismissed : EMIPaymentEvent

    data class UpdateTotalAmount(val formattedAmount:String) : EMIPaymentEvent

    object EmiBackPressed: EMIPaymentEvent
}
