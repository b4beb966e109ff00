/*
 * Country option whose value and category may be null but must still be passed; toString prints
 * the class name as Country.
 */
package app.lookup.options

data class Country2(
    val id: Long,
    val displayValue: String,
    val value: String?,
    val category: String?
) {
    override fun toString(): String =
        "Country(id=$id, displayValue=$displayValue, value=$value, category=$category)"
}
