/*
 * Diet option with value and category defaulting to null; toString prints e.g. Diet(id=1,
 * displayValue=..., value=null, category=null).
 */
package app.lookup.options

data class Diet2(
    val id: Long,
    val displayValue: String,
    val value: String? = null,
    val category: String? = null
) {
    override fun toString(): String =
        "Diet(id=$id, displayValue=$displayValue, value=$value, category=$category)"
}
