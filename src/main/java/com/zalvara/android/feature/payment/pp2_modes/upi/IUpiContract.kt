/*
 * Groups the two interfaces of the UPI payment screen. IView lists what the screen must offer:
 * loader and toast handling, VPA errors, the starts of VPA and intent payments, the list of
 * installed UPI apps, and handling of results. IListener posts the payment form for an order. The
 * outer class has no members of its own and only namespaces the two interfaces.
 */
package com.zalvara.android.feature.payment.pp2_modes.upi

import android.content.Intent
import com.zalvara.payments.data.api.model.api_response.FenvoVoDetails.FenvoVoType
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.payment.PaymentResponse

class IUpiContract {
    interface IView {
       fun showLoader()
       fun showToast(message: String)

        fun getPaymentOrderId(strPaymentId: String)
        fun initiateJusPayPaymentInBackground(strOrderId: String)
        fun initiateIntentPayment(paymentResponse: PaymentResponse,packageName: String, isFenvoVo: Boolean)
        fun openUpiWaitingPg(paymentResponseData: PaymentResponse,packageName: String, isFenvoVo: Boolean)
        /**
         * Takes the requestCode, resultCode and nullable Intent of an activity result, so an
         * implementation receives the outcome returned by a launched UPI app.
         */
        fun processRedirectionForIntentFlow(requestCode: Int, resultCode: Int, intent: Intent?)
        fun onBackPress(): Boolean
        fun showInstalledUpiAppsForIntent(paymentResponseData: PaymentResponse)
        fun showError()
        fun hideVpaError()
        /**
         * The VPA flow receives only the typed address and the isFenvoVo flag, without a
         * PaymentResponse.
         */
        fun initiateVpaPayment(vpa: String, isFenvoVo: Boolean)
        fun hideLoader()
        fun clearResources()
    }

    interface IListener {
        /**
         * The defaults describe a one-time payment (isFenvoVo false, autoSubsequentFlow
         * NONE), so one-time callers can leave them out.
         */
        fun postPaymentForm(strOrderId: String, strPaymentId: String, strClientId: String, isVpaFlow: Boolean, isCardFlow: Boolean, isUpiFlow: Boolean, isFenvoVo: Boolean = false, autoSubsequentFlow: FenvoVoType = FenvoVoType.NONE)
        /**
         * Unlike postPaymentForm, this takes no payment id. upiPackageName defaults to null when
         * no particular UPI app is named.
         */
        fun postPaymentFormUpiIntent(strOrderId: String, strClientId: String, isVpaFlow: Boolean, isCardFlow: Boolean, isUpiFlow: Boolean, isFenvoVo: Boolean = false, upiPackageName: String? = null, autoSubsequentFlow: FenvoVoType = FenvoVoType.NONE)
    }
}
