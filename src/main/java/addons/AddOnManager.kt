/*
 * Holds a mutable set of add-on holders and shrinks it on each getAddOnTypes call to the allowed
 * add-ons, keeping one per position. Pruning removes holders from the set itself, so a dropped
 * add-on stays gone on later calls. hasAddOn and removeAddOn match on the type's identifier and do
 * not prune first.
 */
package addons

import addon.DrAddOn
import com.zalvara.android.feature.dr_addons.DrAddOnType
import dr.addons.DrAddOnProvider
import ui.layout.DrAddOnHolder

class AddOnManager(
    digitalIdVerificationAddOn: DrAddOnProvider,
    emailVerificationAddOn: DrAddOn,
) {

    private val addOns: MutableSet<DrAddOnHolder> = mutableSetOf(
        digitalIdVerificationAddOn,
        emailVerificationAddOn,
    )

    private fun resolveAllowed(addOns: Set<DrAddOnHolder>): List<DrAddOnHolder> {
        // accessed only for its side effect on each add-on
        addOns.forEach { addOn ->
            addOn.getAddOnType()
        }
        return selectByPriority(addOns.filter { it.getType().allowed }) // prunes disabled add-ons
    }

    private fun pruneAddOns() {
        // The list from resolveAllowed is filtered and grouped once more here.
        val allowedAddOns = selectByPriority(resolveAllowed(addOns))
        // The set is mutated, not copied, so every later call works from the reduced set.
        addOns.retainAll(allowedAddOns)
    }

    private fun selectByPriority(unresolvedAddOns: List<DrAddOnHolder>): List<DrAddOnHolder> {
        // Example: allowed add-ons A (position 1, priority 2) and B (position 1, priority 5) give
        // B only. On equal priority, maxByOrNull keeps the first one met. Disallowed add-ons never
        // compete.
        return unresolvedAddOns.filter { it.getType().allowed }.groupBy { it.getType().position }.values.mapNotNull { addOnGroup ->
            addOnGroup.maxByOrNull {
                it.getType().priority // resolves position collision between add-ons
            }
        }
    }

    fun getAddOnTypes(): List<DrAddOnType> {
        // Each call prunes before mapping, so the types returned are the pruned set.
        pruneAddOns()
        return addOns.map { it.getType() }
    }

    fun hasAddOn(identifier: String): Boolean {
        return addOns.any { it.getType().identifier == identifier }
    }

    /**
     * Removes every holder whose identifier matches; nothing happens if none matches.
     */
    fun removeAddOn(identifier: String) {
        addOns.removeAll { it.getType().identifier == identifier }
    }
}
