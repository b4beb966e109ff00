/*
 * Holds one mother tongue row; a null value or category prints as "null" in toString's listing.
 */
package lookupdao

data class MotherTongueDaoModel(
    val id: Long,
    val displayValue: String,
    val value: String?,
    val category: String?
) {
    override fun toString(): String = """
  |MotherTongueDaoModel [
  |  id: $id
  |  displayValue: $displayValue
  |  value_: $value
  |  category: $category
  |]
  """.trimMargin()
}
