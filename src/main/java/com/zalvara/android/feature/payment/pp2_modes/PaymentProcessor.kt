/*
 * Puts one mode of payment behind a facade: callers pass a RequestDTO variant to startProcessing,
 * read results from the events flow taken once at construction, and forward back presses and
 * clean-up, with every call going straight to the wrapped mode.
 */
package com.zalvara.android.feature.payment.pp2_modes

import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.payment.PaymentResponse
import kotlinx.coroutines.flow.Flow

class PaymentProcessor<Events : ModeOfPayment.SdkEvents, M : ModeOfPayment<Events>>(private val mop: M) {
  val events: Flow<Events> = mop.event

  /**
   *  Releases the resources held by the mode of payment.
   */
  fun cleanUp() {
    mop.cleanUp()
  }

  fun onBackPress(): Boolean {
    return mop.onBackPress()
  }

  fun startProcessing(requestDTO: RequestDTO) {
    mop.startProcessing(requestDTO)
  }

  /**
   * Variants cover listing UPI apps, paying by VPA or by intent, and returning an activity result.
   */
  sealed class RequestDTO {
    data class FetchInstalledUpiApps(val cartId: String) : RequestDTO()

    data class StartUPIVpa(
      val paymentResponse: PaymentResponse, val cartId: String, val vpa: String, val isMandate: Boolean,
    ) : RequestDTO()

    data class StartUPIIntent(
      val paymentResponse: PaymentResponse,
      val packageName: String,
      val cartId: String,
      val isMandate: Boolean
    ) :
      RequestDTO()

    data class ProcessRedirectionForIntent(
      val requestCode: Int,
      val resultCode: Int,
      val data: Map<String, Any?>
    ) : RequestDTO()
  }
}
