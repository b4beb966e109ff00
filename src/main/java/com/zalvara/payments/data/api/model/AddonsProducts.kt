package com.zalvara.payments.data.api.model

/**
 * The addons on offer: ordinary addons and profile boosters by code, the addon codes each
 * membership product allows, and the codes of the addons shown (boosters, then care addons).
 */
data class AddonsProducts(
    val addonProducts: Map<String, AddonData>,
    val profileBoosters: Map<String, ProfileBoosterData>,
    val productAddonsList: Map<String, List<String>>?,
    val addonsToShow: List<String>
) {
    /** Addon codes by membership product code. */
    val addonsForMembershipProducts: Map<String, List<String>>?
        get() = productAddonsList

    /** Codes of the addons offered with a plan. */
    val keysOfLegacyAddons: List<String>
        get() = addonsToShow
}
