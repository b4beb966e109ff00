package com.zalvara.payments.data.api.model

/**
 * A membership plan offered on the payment page, as the order summary shows and submits it and as
 * the plans lists (PlanListAdapter, the Select delegates) show it; PaymentPlansMapper fills every field.
 */
data class ProductItem(
    val productCode: String,
    val name: String,
    val durationSummarySubText: String,
    val price: Int,
    val salePrice: Int,
    val formattedPrice: String,
    val discountCode: String,
    val discountText: String,
    val currency: String,
    val productSubText: String? = null,
    val formattedSalePrice: String = "",
    val pricePerMonth: Int = 0,
    val formattedPricePerMonth: String = "",
    val allowDiscount: Boolean = false,
    val offerType: OfferDetails.OfferType = OfferDetails.OfferType.DEFAULT,
    val isPersonalized: Boolean = false,
    val showHighlightingTag: Boolean = false,
    val highlightingTag: String? = null,
    val showSpecialText: Boolean = false,
    val productSpecialText: String? = null,
    val defaultSelected: Boolean = false,
    val productBenefits: List<ProductBenefits> = emptyList(),
)
