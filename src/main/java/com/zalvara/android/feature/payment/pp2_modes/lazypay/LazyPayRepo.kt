package com.zalvara.android.feature.payment.pp2_modes.lazypay

import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.payment.PaymentResponse
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.payment.pp2_modes.paytm.PlaceOrderApi
import javax.inject.Inject

class LazyPayRepo @Inject constructor(private val placeOrderAPI: PlaceOrderApi,
                      private val preferenceHelper: IPreferenceHelper) : ILazyPayDelegate.Repo {
	/**
	 * Fundamental API request to be forwarded to the `LogicCases` and `ViewModel`
	 * for further state managements
	 *
	 * @param body the body for the API request
	 * @return [Resource] type of [PaymentResponse]
	 */
	override fun requestPayment(body: Map<String, Any>): Resource<PaymentResponse> {
		// The abcToken is read from preferences on every call, so each request carries the token
		// stored at that moment.
		return placeOrderAPI.placeOrder(body, preferenceHelper.abcToken)
	}

}
