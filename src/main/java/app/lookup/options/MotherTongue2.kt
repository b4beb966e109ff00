/*
 * Mother tongue option whose value and category may be null but must still be passed; toString
 * prints MotherTongue.
 */
package app.lookup.options

data class MotherTongue2(
    val id: Long,
    val displayValue: String,
    val value: String?,
    val category: String?
) {
    override fun toString(): String =
        "MotherTongue(id=$id, displayValue=$displayValue, value=$value, category=$category)"
}
