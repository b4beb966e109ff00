package app.listing.state

/** An event card of the live events list, under the name the card delegates use. */
typealias ListingEventState = FenteRioEventStates

/** The upgrade banner of the live events list, under the name its delegate uses. */
typealias UpgradeNowState = FenteRioUpgradeNowBannerState
