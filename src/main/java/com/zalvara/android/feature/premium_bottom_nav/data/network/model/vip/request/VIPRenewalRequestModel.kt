package com.zalvara.android.feature.premium_bottom_nav.data.network.model.vip.request

/** The VIP renewal request, posted as a tracked event: {"data": {"renewalLead": {...}, "module": ...}}. */
data class VIPRenewalRequestModel(
    val data: Data
)

/** The event's body: the member asking for a renewal and the module that records it. */
data class Data(
    val renewalLead: RenewalLead,
    val module: String
)

/** The member who asks for a VIP renewal. */
data class RenewalLead(
    val memberlogin: String
)
