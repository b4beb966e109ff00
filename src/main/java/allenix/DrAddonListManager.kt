package allenix

import addons.AddOnManager

/**
 * [source] → Source of truth for dynamic addon data and the appropriate position in cart
 */
class DrAddonListManager(
    private val source: AddOnManager
) {

    /**
     * [addonsList] → Original list of addon identifiers without dynamic addons
     * [returns] new list with dynamic addons containing identifiers by inserting them in the appropriate position
     */
    fun insertDrAddons(addonsList: List<String>): List<String> {
        // Addons are inserted one by one in source order, so each position counts earlier inserted
        // addons. Example: [a, b] with X at 1 gives [a, X, b].
        return addonsList.toMutableList().apply {
            for (addOn in source.getAddOnTypes()) {
                // A position at or past the current size appends at the end instead.
                if (size > addOn.position) {
                    add(addOn.position, addOn.identifier)
                } else {
                    add(addOn.identifier)
                }
            }
        }
    }

    fun hasDrAddons(): Boolean {
        return source.getAddOnTypes().isNotEmpty()
    }

    /**
     * A failure while reading addon types counts as "not a dynamic addon" rather than propagating.
     */
    fun containsIdentifier(identifier: String): Boolean =
        try {
            source.getAddOnTypes().any { it.identifier == identifier }
        } catch (e: Exception) {
            false
        }

    /**
     * @param position index from RecyclerView
     * @param addonsList list of addon indicator with dynamic addons
     * @return index to use to get item from a list without dynamic addons
     */
    fun toOriginalPosition(position: Int, addonsList: List<String>): Int {
        // Subtracts the dynamic addons at indices 0..position inclusive. Example: [a, X, b] at
        // position 2 gives 1.
        val idsBefore = countIdentifiersBefore(addonsList, position)
        return position - idsBefore
    }

    /**
     * @param position index from backend list
     * @param list     list of addon indicator without dynamic addons
     * @return index to use to marge dynamic addons
     */
    fun toDisplayPosition(position: Int, list: List<String>): Int {
        // Adds the identifiers found at indices 0..position of the given list.
        val idsBefore = countIdentifiersBefore(list, position)
        return position + idsBefore
    }

    /**
     * [identifier] dynamic addon identifier
     * [list] list of addon indicator with dynamic addons
     * [returns] new list with requested dynamic addon removed and cleared associated data of it
     */
    fun removeDrAddonFromList(identifier: String, list: List<String>): List<String> {
        return removeIdentifiers(listOf(identifier), list).also {
            source.removeAddOn(identifier)
        }
    }

    private fun removeIdentifiers(toRemove: List<String>, from: List<String>): List<String> {
        // removeAll drops every occurrence of the identifier, not just the first.
        return from.toMutableList().apply { removeAll(toRemove) }
    }

    /**
     * Utility to count identifiers up to and including a given index;
     * the last index is used if [index] is null or out of range
     */
    private fun countIdentifiersBefore(list: List<String>, index: Int?): Int {
        // On an empty list or a negative index the range is empty, so the count is 0.
        val safeIndex = if (index != null && index < list.size) index else list.size - 1
        // Any failure while slicing or matching yields 0, leaving positions unshifted.
        return try {
            list.slice(0..safeIndex)
                .count { containsIdentifier(it) }
        } catch (e: Exception) {
            0
        }
    }
}
