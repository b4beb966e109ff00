/*
 * Gson maps the consumption_only_flow flag and a display page name into this payment flow
 * response.
 */
package com.zalvara.android.feature.main.postLaunchSetup.model

import com.google.gson.annotations.SerializedName

data class ConsumptionPaymentFlowFlagResponse (

        @field:SerializedName("consumption_only_flow")
        val enableConsumptionPayment: Boolean,

        @field:SerializedName("display_page_name")
        val displayPageName: String

)
