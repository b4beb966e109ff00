/*
 * Starts an SDK session for a cart: initiateJusPay builds the initiation payload from cartId and
 * memberLogin and calls initiate with the callback only if that payload was built. The same
 * HyperServices instance comes back either way, so a caller cannot tell from the return whether
 * initiate ran.
 */
package com.zalvara.android.feature.payment.pp2_modes.hypersdk.features

import com.zalvara.android.feature.payment.pp2_modes.hypersdk.JusPayWrapper
import `in`.juspay.hypersdk.ui.HyperPaymentsCallback
import `in`.juspay.services.HyperServices
import org.json.JSONObject

class JuspayInitializer(private val cartId: String, private val memberLogin: String,
                        private val hyperServices: HyperServices) {

    fun initiateJusPay(callback: HyperPaymentsCallback): HyperServices {
        val initPayload: JSONObject? = getInitializationPayload(cartId, memberLogin)
        // Diagnostic-only evaluations; their results are unused.
        initPayload.toString()
        hyperServices.apply {
            initPayload?.apply {
                JusPayWrapper::class.simpleName
                initPayload.toString()
                initiate(this, callback)
            }
        }
        return hyperServices
    }
}
