/*
 * District option with value and category defaulting to null; toString labels it District, not
 * District2, keeping all four fields.
 */
package app.lookup.options

data class District2(
    val id: Long,
    val displayValue: String,
    val value: String? = null,
    val category: String? = null
) {
    override fun toString(): String =
        "District(id=$id, displayValue=$displayValue, value=$value, category=$category)"
}
