/*
 * Listing item carrying a callback, while every instance shares one fixed key.
 */
package app.listing.state

data class FenteRioUpgradeNowBannerState(
    val trackEvent: () -> Unit
) : KeyedState("FenteRioUpgradeNowState")
