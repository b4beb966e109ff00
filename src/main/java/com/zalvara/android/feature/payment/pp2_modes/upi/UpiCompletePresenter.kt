/*
 * Checks an order's status after a UPI payment and moves the waiting screen either to the
 * thank-you page or back to PP2. Both status methods send the order id with a fixed status filter
 * through ZalvaraNetworkManager.getOrdersDetails. On success, if the view exists and calls have
 * not been stopped, the first order's basic status decides the outcome. Activated, in any letter
 * case, tracks a success event, stops calling and shows the thank-you page; any other status
 * tracks a failure and shows PP2. Failures and empty order lists leave the screen unchanged.
 * postPaymentIDForUPIIntent reports the UPI transaction number and ignores the reply.
 */
package com.zalvara.android.feature.payment.pp2_modes.upi

import com.zalvara.android.data.network.ZalvaraNetworkManager
import com.zalvara.android.data.network.models.SOARecommendationModel
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.orders.OrdersResponse
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.tracking.TrackTransactionResponse
import com.zalvara.android.data.network.soa_api.placeorder.PlaceOrderApi
import com.zalvara.android.data.preference.PreferenceUtil
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * iView is nullable. When it is null, requests are still sent but every reply is dropped.
 */
class UpiCompletePresenter(private val mPreferenceUtil: PreferenceUtil, private val iView: IUpiWaitingContract.IView?) : IUpiWaitingContract.IListener {
    override fun callOrdersApi(orderId: String) {
        val mems: HashMap<String, String> = HashMap<String, String>()
        mems["order_id"] = orderId
        // The three states travel as one comma-separated value; only Activated counts as success
        // below.
        mems["status"] = "Activated,Cancelled,Order Cancelled"
        ZalvaraNetworkManager(mPreferenceUtil, object : ZalvaraNetworkManager.RetrofitResponseListener<OrdersResponse> {
            override fun onApiFailed(throwable: Throwable) {
            }

            override fun onFailureResponse(t: SOARecommendationModel.Error) {
            }

            override fun onSuccessResponse(ordersResponse: OrdersResponse) {
                if (iView != null) {
                    // This is checked inside the callback, so a reply that arrives after
                    // stopCallingApi, such as one from an earlier overlapping request, changes
                    // nothing.
                    if (!iView.isApiCallingStop()) {
                        // An empty list shows nothing and does not stop calling, so the screen
                        // stays in its waiting state.
                        if (!ordersResponse.orders.isEmpty()) {
                            // Only the first order is read. Because equals ignores case,
                            // "activated" also succeeds, while "Cancelled" or "Order Cancelled"
                            // goes to PP2.
                            if (ordersResponse.orders[0].basic.status.equals("Activated", true)) {
                                iView?.trackOnFireBase("upi_vpa_success")
                                // Calling is stopped before the page changes, so replies that
                                // arrive later fail the isApiCallingStop check above.
                                iView.stopCallingApi()
                                iView.showThankYouPage(orderId)
                            } else {
                                iView?.trackOnFireBase("upi_vpa_failure")
                                iView.stopCallingApi()
                                iView.showPP2()
                            }
                        }
                    }
                }
            }
        }).getOrdersDetails(mems)
    }

    /**
     * Performs the same check as callOrdersApi and differs only in the tracked event names,
     * upi_intent_success and upi_intent_failure.
     */
    override fun callUPIOrdersConfirmationApi(orderId: String) {
        val mems: HashMap<String, String> = HashMap<String, String>()
        mems["order_id"] = orderId
        mems["status"] = "Activated,Cancelled,Order Cancelled"
        ZalvaraNetworkManager(mPreferenceUtil, object : ZalvaraNetworkManager.RetrofitResponseListener<OrdersResponse> {
            override fun onApiFailed(throwable: Throwable) {
            }

            override fun onFailureResponse(t: SOARecommendationModel.Error) {
            }

            override fun onSuccessResponse(ordersResponse: OrdersResponse) {
                if (iView != null) {
                    if (!iView.isApiCallingStop()) {
                        if (ordersResponse.orders.isNotEmpty()) {
                            if (ordersResponse.orders[0].basic.status.equals("Activated", true)) {
                                iView?.trackOnFireBase("upi_intent_success")
                                iView.stopCallingApi()
                                iView.showThankYouPage(orderId)
                            } else {
                                iView?.trackOnFireBase("upi_intent_failure")
                                iView.stopCallingApi()
                                iView.showPP2()
                            }
                        }
                    }
                }
            }
        }).getOrdersDetails(mems)
    }

    /**
     * The interface calls the second parameter txnNumber; here it is named upiPaymentId and is
     * sent under the key txn_number.
     */
    override fun postPaymentIDForUPIIntent(orderId: String, upiPaymentId: String) {
        val mmTranscationNumber: MutableMap<String, String> = HashMap()
        mmTranscationNumber["order_id"] = orderId
        mmTranscationNumber["txn_number"] = upiPaymentId
        val objPlaceOrderApi = PlaceOrderApi()
        // The first argument is the preference stored under "abc". It becomes an empty string when
        // that key is missing or holds null.
        objPlaceOrderApi.trackTransactionApi(mPreferenceUtil.getPreference().getString("abc", "") ?: "",
                mPreferenceUtil.memberLogin, mmTranscationNumber).enqueue(object : Callback<TrackTransactionResponse> {
            // Both callbacks are empty, so neither success nor failure of this report reaches the
            // view.
            override fun onFailure(call: Call<TrackTransactionResponse>, t: Throwable) {}
            override fun onResponse(call: Call<TrackTransactionResponse>, response: Response<TrackTransactionResponse>) {}
        })
    }
}
