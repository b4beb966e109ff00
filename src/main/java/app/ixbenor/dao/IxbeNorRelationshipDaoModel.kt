/*
 * Pairs displayValue with value; toString prints both fields inside brackets and labels value as
 * value_.
 */
package app.ixbenor.dao

data class IxbeNorRelationshipDaoModel(
    val displayValue: String,

    val value: String
) {
    override fun toString(): String = """
      |IxbeNorRelationshipDaoModel [
      |  displayValue: $displayValue
      |  value_: $value
      |]
  """.trimMargin()
}
