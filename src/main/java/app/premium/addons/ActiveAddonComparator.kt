package app.premium.addons

import com.zalvara.payments.data.api.model.AddonData

/**
 * Orders addon entries by their active state, inactive ones first
 */
class ActiveAddonComparator : Comparator<Pair<String, AddonData>> {
    override fun compare(
        option1: Pair<String, AddonData>,
        option2: Pair<String, AddonData>
    ): Int {
        val active1 = option1.second.isActiveAddon
        val active2 = option2.second.isActiveAddon

        // With Boolean flags, false sorts before true, so inactive addons come first.
        return compareValues(active1, active2)
    }
}
