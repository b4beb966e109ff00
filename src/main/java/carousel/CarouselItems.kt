package carousel

import livebanner.LiveBannerType

/** The carousel rows a listing puts at its top (live banners). */
sealed class CarouselItems : LiveBannerType {
    /** The premium members' carousel row; one row per listing, so every reference is the same. */
    object PremiumCarouselItem : CarouselItems()
}
