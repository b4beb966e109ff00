/*
 * City option that also carries its district's display text and value; every argument is required,
 * and none has a default.
 */
package app.lookup.options

data class City(
    val id: Long,
    val displayValue: String,
    val value: String?,
    val districtDisplay: String,
    val districtValue: String?,
    val category: String?
)
