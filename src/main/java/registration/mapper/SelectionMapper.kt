/*
 * Each function maps one lookup type to Selection items, one per entry in the same order; an empty
 * list gives an empty list.
 */
package registration.mapper

import app.lookup.options.Country2
import app.lookup.options.District2
import app.lookup.options.Ethnicity2
import app.lookup.options.Selection
import app.lookup.options.States
import app.lookup.options.SubCommunity

/** The lookup lists as the pages' options (shown text and value), in their order. */
object SelectionMapper {
    /**
     * The first Selection argument is the entry's displayValue (the shown text), and the second is
     * its value (the kept value).
     */
    fun toStateItems(list: List<States>) = list.map { Selection(it.displayValue, it.value) }
    fun toDistrictItems(list: List<District2>) = list.map { Selection(it.displayValue, it.value) }
    fun toEthnicityItems(list: List<Ethnicity2>) = list.map { Selection(it.displayValue, it.value) }
    fun toSubCommunityItems(list: List<SubCommunity>) = list.map { Selection(it.displayValue, it.value) }
    fun toCountryItems(list: List<Country2>) = list.map { Selection(it.displayValue, it.value) }
}
