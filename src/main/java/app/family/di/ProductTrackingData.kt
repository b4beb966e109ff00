/*
 * Holds name, prices, currency and discount type for one tracked product.
 */
package app.family.di

data class ProductTrackingData(
    val productName: String,
    val productPrice: Int,
    val productSalePrice: Int,
    val currency: String,
    val discountType: String
)
