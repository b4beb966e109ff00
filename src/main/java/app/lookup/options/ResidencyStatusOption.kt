/*
 * Holds one lookup option; only id and shown text are required, the rest default to null.
 */
package app.lookup.options

data class ResidencyStatusOption(
    val id: Long,
    val displayValue: String,
    val value:String? = null,
    val category: String? = null
)
