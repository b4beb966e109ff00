package app.premium.carousel

/**
 * A profile the member has not contacted yet: the card shows it with its connect offer.
 */
data class PpAction(val data: PremiumCarouselCardData) : PremiumCarouselState()
