/*
 * Defines net banking payment outcomes as a sealed set of PaymentOutcome events covering loading,
 * order placement, success, failure, awaited and unknown results, cancellation, retry, back press,
 * bank lists and down-bank warnings. A `when` over this interface must handle every listed case or
 * use an else branch.
 */
package com.zalvara.payments.screens.pp2.mop

import app.payment.PaymentOutcome

sealed interface NetBankingPaymentEvents:PaymentOutcome {
    object NetBankingDismissed:NetBankingPaymentEvents
    data class NetBankingPaymentSuccess(val orderId: String):NetBankingPaymentEvents
    /**
     * orderId is nullable here, unlike in success and awaited, so a failure event can be raised
     * without any order id.
     */
    data class NetBankingPaymentFailed(val orderId: String?, val message: String):NetBankingPaymentEvents

    data class NetBankingPaymentAwaited(val message: String,val orderId:String, val additionalData: Map<String, String>):NetBankingPaymentEvents
    data class NetBankingUnknownErr(val message: String):NetBankingPaymentEvents


    object NetBankingBackPressed:NetBankingPaymentEvents
    data class OrderPlaced(val orderId: String):NetBankingPaymentEvents
    data class UpdateTotalAmount(val formattedAmount:String) : NetBankingPaymentEvents
    object NBLoading : NetBankingPaymentEvents
    data class SupportBanksList(
        val banks: List<BankDetails>
    ) : NetBankingPaymentEvents {
        data class BankDetails(
            val bankCode: String,
            val bankName: String,
            val vendor: String,
            val isPopular: Boolean
        )
        /**
         * This enum has more banks than the EMI popular list and maps each short code to a full
         * display name.
         */
        enum class PopularBank(val fullName: String) {
            HDFC("HDFC Bank"),
            AXIS("Axis Bank"),
            ICICI("ICICI Bank"),
            IDBI("IDBI Bank"),
            SBI("State Bank of India"),
            PNB("Punjab National Bank")
        }
    }

    data class ShowBankDownWarning(val message: String):NetBankingPaymentEvents
    object NetBankingRetry:NetBankingPaymentEvents
    object NetBankingCancelled:NetBankingPaymentEvents
}
