package com.zalvara.payments.data.api.model

/**
 * Only bannerImageUrl, discountCode, customerSupportPhone and upiVpa may be null; only
 * customerSupportPhone and upiVpa (the stored UPI VPA the repository sets) have a default.
 */
data class PP1PageData(
    val title: String,
    val isPTP: Boolean,
    val bannerImageUrl: String?,
    val layerColor: String,
    val offerDetails: OfferDetails,
    val refundToolTip: String,
    val formattedCurrency: String,
    val unformattedCurrency: String,
    val premiumMembershipProducts: List<ProductItem>,
    val personalizedMembershipProducts: List<ProductItem>,
    val discountCode: String?,
    val customerSupportPhone: String? = null,
    val upiVpa: String? = null,
)
