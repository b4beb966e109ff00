/*
 * Holds one religion row; trimMargin drops each line's indent up to the pipe, plus the blank first
 * and last lines.
 */
package lookupdao

data class ReligionDaoModel(
    val id: Long,
    val displayValue: String,
    val value: String?,
    val category: String?
) {
    override fun toString(): String = """
  |ReligionDaoModel [
  |  id: $id
  |  displayValue: $displayValue
  |  value_: $value
  |  category: $category
  |]
  """.trimMargin()
}
