/*
 * Builds an addons list state only for premium users whose addon map exists and is not empty,
 * returning null in every other case, and reorders the addon entries by active state before
 * wrapping them.
 */
package app.premium.addons

import com.zalvara.android.feature.premium_bottom_nav.constants.UserType
import com.zalvara.android.feature.premium_bottom_nav.data.models.DrameVioData
import com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter.AddonsListState

class PremiumAddonsListMapper : AddonsListMapper {

    /**
     * Returns the addons list state with the addon products ordered by their active state
     */
    override fun mapToAddonsListState(
        drameVioData: DrameVioData
    ): AddonsListState? {
        if (drameVioData.userType != UserType.PREMIUM) {
            return null
        }
        val addonsProducts = drameVioData.addonsProducts ?: return null
        val addonProducts = addonsProducts.addonProducts ?: return null
        if (addonProducts.isEmpty()) return null
        // Pairs let the comparator sort the map, and toMap keeps the sorted order, so inactive
        // addons come first because false sorts before true.
        val sortedAddonProducts = addonProducts.toList().sortedWith(ActiveAddonComparator()).toMap()

        return AddonsListState(addonsProducts.copy(addonProducts = sortedAddonProducts))
    }
}
