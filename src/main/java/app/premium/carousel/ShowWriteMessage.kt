package app.premium.carousel

/**
 * State for a contacted profile: the card data plus the gender-specific message text to show.
 */
data class ShowWriteMessage(val data: PremiumCarouselCardData, val message: String): PremiumCarouselState()
