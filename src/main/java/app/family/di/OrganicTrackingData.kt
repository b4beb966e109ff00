/*
 * Payment tracking fields; cart and order ids default to empty strings.
 */
package app.family.di

data class OrganicTrackingData(
    val paymentSource: String,
    val priceCurrency: String,
    val cartId: String = "",
    val orderId: String = ""
)
