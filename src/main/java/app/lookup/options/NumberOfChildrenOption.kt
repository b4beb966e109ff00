/*
 * Holds one lookup option; value and category default to null, so id and text suffice.
 */
package app.lookup.options

data class NumberOfChildrenOption(
    val id: Long,
    val displayValue: String,
    val value: String? = null,
    val category: String? = null
)
