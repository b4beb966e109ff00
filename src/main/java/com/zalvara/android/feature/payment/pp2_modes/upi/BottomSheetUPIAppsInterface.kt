/*
 * Passes a payment response and the package name of the chosen UPI app to its implementer.
 */
package com.zalvara.android.feature.payment.pp2_modes.upi

import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.payment.PaymentResponse

interface BottomSheetUPIAppsInterface {
    fun sendUpiIntent(response: PaymentResponse, packageName: String, isFenvoVo: Boolean = false)
}
