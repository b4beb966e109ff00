/*
 * Holds a cart summary as one GstCartState, with an entry list that mixes plain, GST and
 * extra-discount rows.
 */
package com.zalvara.android.data.network.soa_api.pages.premiumbanner.model

/**
 * Amounts are Ints while the price texts are Strings, and only discountedPriceText may be null.
 */
data class ShowGstCart(
    val header: String,
    val isAdditionalDiscountApplied: Boolean,
    val totalText: String,
    val totalAmount: Int,
    val discountedAmount: Int,
    val discountedPriceText: String?,
    val totalPriceText: String,
    val cartId: String,
    val cartEntry: List<Entry>
) : GstCartState() {
    /**
     * Sealed, so an exhaustive when over entries must handle all three row kinds.
     */
    sealed class Entry {
        data class CartEntry(
            val text: String, val amount: String, val isHighlighted: Boolean = false
        ) : Entry()

        data class GstEntry(
            val text: String, val gstAmount: String,  val discountedGstAmount:String
        ) : Entry()

        data class AdditionalDiscountEntry(
            val text: String, val amount: String, val isApplied:Boolean
        ) : Entry()
    }
}
