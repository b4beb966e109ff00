/*
 * Holds one lookup option; every field must be given, though value and category may be null.
 */
package app.lookup.options

data class WorkingAsOption(
    val id: Long,
    val displayValue: String,
    val value: String?,
    val category: String?
)
