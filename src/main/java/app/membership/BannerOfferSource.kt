/*
 * Abstracts where the banner offer's numeric value and type string come from.
 */
package app.membership

interface BannerOfferSource {
    fun getOfferValue(): Int
    fun getOfferType(): String
}
