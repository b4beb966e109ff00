/*
 * Immutable annual income option: id and display text are required, while value and category
 * default to null.
 */
package app.lookup.options

data class AnnualIncome(
    val id: Long,
    val displayValue: String,
    val value: String? = null,
    val category: String? = null
)
