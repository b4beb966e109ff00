/*
 * Holds one country lookup row; toString prints each field on its own indented line.
 */
package lookupdao

data class CountryDaoModel(
    val id: Long,
    val displayValue: String,
    val value: String?,
    val category: String?
) {
    override fun toString(): String = """
  |CountryDaoModel [
  |  id: $id
  |  displayValue: $displayValue
  |  value_: $value
  |  category: $category
  |]
  """.trimMargin()
}
