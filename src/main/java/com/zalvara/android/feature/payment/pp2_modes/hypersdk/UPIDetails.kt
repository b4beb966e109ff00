/*
 * UPI input; a blank vpaAddress makes isIntentFlow default to true.
 */
package com.zalvara.android.feature.payment.pp2_modes.hypersdk

data class UPIDetails(
        val vpaAddress: String = "",
        val appPackage: String = "",
        val isIntentFlow: Boolean = vpaAddress.isBlank(),
        val isMandate : Boolean = false
)
