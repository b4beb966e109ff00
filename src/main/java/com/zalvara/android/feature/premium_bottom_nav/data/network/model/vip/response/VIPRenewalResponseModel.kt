package com.zalvara.android.feature.premium_bottom_nav.data.network.model.vip.response

/** The answer to a VIP renewal request: whether the renewal lead was taken (actionStatus). */
data class VIPRenewalResponseModel(
    val data: Data
)

data class Data(
    val renewalLead: RenewalLead? = null
)

data class RenewalLead(
    val actionStatus: Boolean? = null
)
