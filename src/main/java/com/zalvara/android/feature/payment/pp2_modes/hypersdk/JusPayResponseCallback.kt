/*
 * Result callback that receives either a success response or an error string.
 */
package com.zalvara.android.feature.payment.pp2_modes.hypersdk

interface JusPayResponseCallback {
    fun onSuccess(response: String)
    fun onError(error: String)
}
