/*
 * Links the UPI waiting screen to its presenter. The view shows the thank-you page or PP2 and can
 * stop further status calls, while the listener checks the order status and reports the
 * transaction number.
 */
package com.zalvara.android.feature.payment.pp2_modes.upi

class IUpiWaitingContract {
    interface IView {
        fun showThankYouPage(orderId: String)
        fun showPP2()
        fun stopCallingApi()
        fun isApiCallingStop(): Boolean
        fun trackOnFireBase(eventName: String)
    }

    interface IListener {
        fun callOrdersApi(orderId: String)
        fun callUPIOrdersConfirmationApi(orderId: String)
        fun postPaymentIDForUPIIntent(orderId: String, txnNumber: String)
    }
}
