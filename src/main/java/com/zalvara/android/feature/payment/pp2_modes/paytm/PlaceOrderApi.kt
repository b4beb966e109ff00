/*
 * Sends the place-order POST through Retrofit and wraps the outcome in a Resource.
 */
package com.zalvara.android.feature.payment.pp2_modes.paytm

import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.payment.PaymentResponse
import com.zalvara.android.data.retrofitwrapper.NetworkHandlerCustom
import com.zalvara.android.data.retrofitwrapper.Resource
import retrofit2.Call
import retrofit2.Response
import retrofit2.Retrofit
import javax.inject.Inject
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

class PlaceOrderApi @Inject constructor(retrofit: Retrofit) {
	/**
	 * Built on first access rather than at injection time.
	 */
	val client: PlaceOrderService by lazy {
		retrofit.create(PlaceOrderService::class.java)
	}

	interface PlaceOrderService {
		companion object {
			const val API_PLACE_ORDER = "api/pages/placeorder"
		}
		@Headers("Content-Type:application/json", "Accept-Charset:utf-8")
		@POST(API_PLACE_ORDER)
		fun postPlaceOrder(
			@Header("X-Access-Token") accessToken: String,
			@Header("x-flavour") appId: String,
			@Body body: Map<String, @JvmSuppressWildcards Any>
		): Call<PaymentResponse>
	}

	/**
	 * Adds the access token and a fixed app identifier as headers. The value returned is the
	 * handler's response, read right after the handler is constructed. onSuccess stores a success
	 * Resource whose data is null when either the response or its body is null.
	 */
	fun placeOrder(
		body: Map<String, Any>,
		headerAccessToken: String
	): Resource<PaymentResponse> = object :
		NetworkHandlerCustom<PaymentResponse, PaymentResponse>(
			client.postPlaceOrder(
				headerAccessToken,
				"com.example.android",
				body
			)
		) {
		override fun onSuccess(response: Response<PaymentResponse>?) {
			this.response = Resource.success(response?.body())
		}
	}.response

}
