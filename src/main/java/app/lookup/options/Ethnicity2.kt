/*
 * Ethnicity option with value and category defaulting to null; toString labels it Ethnicity, not
 * Ethnicity2, keeping all four fields.
 */
package app.lookup.options

data class Ethnicity2(
    val id: Long,
    val displayValue: String,
    val value: String? = null,
    val category: String? = null
) {
    override fun toString(): String =
        "Ethnicity(id=$id, displayValue=$displayValue, value=$value, category=$category)"
}
