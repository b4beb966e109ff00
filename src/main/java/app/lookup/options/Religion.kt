/*
 * Holds one lookup option with an id, shown text, nullable value and nullable category.
 */
package app.lookup.options

data class Religion(
    val id: Long,
    val displayValue: String,
    val value: String?,
    val category: String?,
)
