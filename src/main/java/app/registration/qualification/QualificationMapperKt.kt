/*
 * Converts lookup Qualification entries into SelectionOption values, one per entry in the same
 * order, copying each entry's display value, value and category.
 */
package app.registration.qualification

import app.lookup.options.Qualification
import options.SelectionOption

internal fun List<Qualification>.toQualifications(): List<SelectionOption> {
    return mapToQualifications(this)
}

private fun mapToQualifications(list: List<Qualification>): List<SelectionOption> {
    return list.map { SelectionOption(it.displayValue, it.value, it.category) }
}
