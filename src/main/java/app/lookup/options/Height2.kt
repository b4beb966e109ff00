/*
 * Height option where every field but id and display text defaults to null; valueInInches is an
 * Int while valueInCms stays a String.
 */
package app.lookup.options

data class Height2(
    val id: Long,
    val displayValue: String,
    val value: String? = null,
    val valueInInches: Int? = null,
    val valueInCms: String? = null,
    val category: String? = null
) {
    /**
     * Prints all six properties in constructor order but names the class Height rather than
     * Height2.
     */
    override fun toString(): String =
        "Height(id=$id, displayValue=$displayValue, value=$value, valueInInches=$valueInInches, valueInCms=$valueInCms, category=$category)"
}
