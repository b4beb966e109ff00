/*
 * Immutable college record whose fields are all required; its toString labels the output College,
 * without the 2.
 */
package app.lookup.options

data class College2(
    val id: Long,
    val displayValue: String,
    val alias: String,
    val acronym: String
) {
    override fun toString(): String =
        "College(id=$id, displayValue=$displayValue, alias=$alias, acronym=$acronym)"
}
