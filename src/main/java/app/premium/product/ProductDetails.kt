/*
 * Holds one product's pricing text, amounts and optional header offer details. Private properties
 * are hidden from callers, yet as data-class constructor properties they still count in equals and
 * hashCode.
 */
package app.premium.product

import com.zalvara.android.feature.premium_bottom_nav.data.models.HeaderOfferDetails

data class ProductDetails(
        private val showDiscountSection: Boolean,
        val productCode: String,
        val planDetailedName: String,
        val currency: String,
        val priceText: String,
        val discountText: String,
        private val discountAmountText: String,
        val price: Int,
        val salePrice: Int,
        private val showDurationOffer: Boolean,
        private val durationOfferText: String,
        val offerDetails: HeaderOfferDetails?
)
