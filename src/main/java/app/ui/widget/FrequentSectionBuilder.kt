/*
 * Flattens selections into rows for FrequentAdapter, with a header row followed by its options.
 * Both builders group by category, keeping categories in order of first appearance and options in
 * their input order. They differ only in how the header text is made.
 */
package app.ui.widget

import app.lookup.options.Selection as Selection2

fun buildSectionedItems(selections: List<Selection2>): MutableList<SectionItem<Any>> {
    val items = mutableListOf<SectionItem<Any>>()
    val grouped = selections.groupBy { it.category }

    for ((category, options) in grouped) {
        // The header shows the category's toString(); a null category would show "null".
        items.add(SectionItem(FrequentAdapter.TYPE_HEADER, SectionHeader(category.toString())))
        for (option in options) {
            items.add(SectionItem(FrequentAdapter.TYPE_ITEM, option))
        }
    }
    return items
}

fun buildSectionedItemsWithSuffix(selections: List<Selection2>, suffix: String): MutableList<SectionItem<Any>> {
    val items = mutableListOf<SectionItem<Any>>()
    val grouped = selections.groupBy { it.category }

    for ((category, options) in grouped) {
        // For example, categories "frequent" then "other" with the suffix "cities" give
        // "Frequently used cities" followed by "All cities". Separate "top" and "frequent" groups
        // both get the same header.
        val headerTitle =
            when (category) {
                "top", "frequent" -> "Frequently used $suffix"
                else -> "All $suffix"
            }
        items.add(SectionItem(FrequentAdapter.TYPE_HEADER, SectionHeader(headerTitle)))
        for (option in options) {
            items.add(SectionItem(FrequentAdapter.TYPE_ITEM, option))
        }
    }

    return items
}
