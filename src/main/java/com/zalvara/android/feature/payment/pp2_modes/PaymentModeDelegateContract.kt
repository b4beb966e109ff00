/*
 * Groups two callback interfaces for a payment mode: IListener receives mode changes, proceed
 * clicks, EMI choices and card or UPI payment requests, while IView receives loader, toast, result
 * and navigation calls.
 */
package com.zalvara.android.feature.payment.pp2_modes

import android.os.Bundle
import com.zalvara.payments.data.api.model.api_response.FenvoVoDetails.FenvoVoType
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.payment.PaymentResponse

class PaymentModeDelegateContract {

    interface IListener {
        fun onPaymentModeChanged(paymentMode: String)
        fun onProceedClicked()
        fun onEmiOptionSelected(emiBankName: String, tenure: Int)
        /**
         * Card payment options arrive as separate flags, with the auto-renew choice given as a
         * FenvoVoType.
         */
        fun onCardPaymentRequested(orderId: String, productId: String, cardDetailsModel: CardDetailsModel, isSaveCard: Boolean, isAutoRenewCard: Boolean, isEmiChecked: Boolean, bankName: String, isZalvaraCaresSelected: Boolean, isPayPalChecked: Boolean, autoRenewSubscriptionSelectedType: FenvoVoType)
        /**
         * UPI counterpart identifies the payer by vpa and carries contact fields plus similar
         * flags.
         */
        fun onUpiPaymentRequested(vpa: String, orderId: String, productId: String, name: String, email: String, isAutoRenewCard: Boolean, isEmi: Boolean, number: String, tag: String, isZalvaraCare: Boolean, fenvoVoSelectedType: FenvoVoType)
    }

    interface IView {
        fun showToast(message: String)
        fun showLoader()
        fun hideLoader()
        /**
         * Despite its name, this takes the order id and returns nothing.
         */
        fun getPaymentOrderId(paymentOrderId: String)
        fun onPaymentResponse(paymentResponse: PaymentResponse, cardDetailsModel: CardDetailsModel, isSaved: Boolean, isAutoRenewChecked: Boolean)
        fun navigateToNextScreen()
        fun onRetryPayment()
        fun setCardSaveEnabled(enableCheckBox: Boolean)
        fun onPaymentInitiated()
        fun onPaymentFailed()
        fun onPaymentSuccess()
        fun onPaymentCancelled()
        fun restoreState(bundle: Bundle)
    }

}
