package com.zalvara.android.feature.premium_bottom_nav.data.network.model

import com.zalvara.payments.data.api.model.OfferDetails

/**
 * The premium page's payload as its API sends it (DrameVioMapper reads it): the member's kind
 * ("free", "premium", "lapsed", "renew"), membership flags, current and future plans, contacts,
 * banners, the order of the page's sections, and the offers with the server's time. Every field
 * may be missing.
 */
data class Data(
    val status_code: Int? = null,
    val ptp_applicable: Boolean? = null,
    val showOrderSummary: Boolean? = null,
    val isVip: Boolean? = null,
    val userType: String? = null,
    val bannerDetails: List<BannerDetail>? = null,
    val contacts: Contacts? = null,
    val fgImage: String? = null,
    val isVipRenewalRequested: Boolean? = null,
    val membershipInfo: MembershipInfo? = null,
    val futureMembershipInfo: List<FutureMembershipInfo>? = null,
    val sequence: List<String>? = null,
    val trackParams: TrackParams? = null,
    val refundTooltip: String? = null,
    val isZalvaraCareDefault: Boolean? = null,
    val current_time: String? = null,
    val offer_details: List<OfferDetails>? = null,
    val auto_open_order_summary: Boolean? = null,
)
