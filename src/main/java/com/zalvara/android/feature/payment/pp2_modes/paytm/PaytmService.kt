/*
 * Starts a Paytm payment as soon as it is constructed and turns each SDK callback into a call on
 * IPaytmService. The constructor builds a PaytmOrder from params, initializes the production
 * service and starts the transaction with this object as the callback. Any exception there is
 * recorded in Crashlytics and reported as onSdkError. After that, every outcome other than a
 * response ends in onTransactionFailed with a message.
 */
package com.zalvara.android.feature.payment.pp2_modes.paytm

import android.content.Context
import android.os.Bundle
import com.paytm.pgsdk.PaytmPaymentTransactionCallback as TransactionCallback
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.paytm.pgsdk.PaytmOrder
import com.paytm.pgsdk.PaytmPGService
import com.zalvara.android.utils.tracking.FirebaseTracking
import com.yadavshaadi.android.R

class PaytmService(

    private var context: Context,
    params: Map<String, String>,
    private var iPaytmService: IPaytmService
) : TransactionCallback {
    init {
        try {
            val pgService = PaytmPGService.getProductionService()
            // The cast needs params to be a HashMap at runtime; any other Map type throws, and the
            // catch below handles it.
            val paramMap = PaytmOrder(params as HashMap<String, String>)
            pgService.initialize(paramMap, null)
            params.toString().apply {}
            pgService.startPaymentTransaction(context, true, true, this)
        } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ex)
            iPaytmService.onSdkError()
        }
    }

    override fun onTransactionResponse(bundle: Bundle?) {
        FirebaseTracking.trackEvent("paytm_trans_res_callback")
        // apply runs even when bundle is null, so onResponse may receive null.
        bundle?.toString().apply {
            iPaytmService.onResponse(bundle)
        }

    }

    override fun onTransactionCancel(message: String?, bundle: Bundle?) {
        FirebaseTracking.trackEvent("paytm_trans_cancel_callback")
        iPaytmService.onTransactionFailed(message)
    }

    override fun onError(message: String?) {
        iPaytmService.onTransactionFailed(message)
    }

    override fun onNetworkUnavailable() {
        FirebaseTracking.trackEvent("paytm_network_na_callback")
        // This callback has no message parameter, so a localized no-connection string is sent
        // instead.
        iPaytmService.onTransactionFailed(context.getString(R.string.no_internet_connection))
    }

    override fun onUiError(message: String?) {
        FirebaseTracking.trackEvent("paytm_ui_error_callback")
        iPaytmService.onTransactionFailed(message)
    }

    override fun onPageLoadError(code: Int, message: String?, extra: String?) {
        FirebaseTracking.trackEvent("paytm_error_loading_page_callback")
        iPaytmService.onTransactionFailed(message)
    }
}
