package promocallback

/** Told when the promo page controller opens its stop page and which landing page it leads to. */
fun interface PromoPageCallback {
    fun onPromoPageShown(landingPage: String?)
}
