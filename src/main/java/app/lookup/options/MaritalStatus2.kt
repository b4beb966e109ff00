/*
 * Marital status option with value and category defaulting to null; equality compares all four
 * properties, id included.
 */
package app.lookup.options

data class MaritalStatus2(
    val id: Long,
    val displayValue: String,
    val value: String? = null,
    val category: String? = null
) {
    /**
     * Labels the output MaritalStatus, without the 2, keeping all four fields.
     */
    override fun toString(): String =
        "MaritalStatus(id=$id, displayValue=$displayValue, value=$value, category=$category)"
}
