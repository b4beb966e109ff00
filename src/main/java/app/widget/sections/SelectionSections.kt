/*
 * Turns selections into a flat row list: one header per category, followed by that category's
 * options in their input order.
 */
package app.widget.sections

import app.lookup.options.Selection as Selection2

fun buildSections(selections: List<Selection2>, suffix: String): MutableList<SectionItem<Any>> {
    val items = mutableListOf<SectionItem<Any>>()

    // Group by category
    val grouped = selections.groupBy { it.category }

    // Categories follow their first appearance. "top" is titled "Frequently used <suffix>", and
    // every other category gets its own "All <suffix>" header.
    grouped.forEach { (category, selections) ->
        items += SectionItem(
            type = 1,
            data = HeaderItem(
                if (category == "top")
                    "Frequently used $suffix"
                else
                    "All $suffix"
            )
        )

        selections.forEach {
            items += SectionItem(type = 0, data = it)
        }
    }

    return items
}
