/*
 * Pairs displayValue with value; toString lists both in a bracketed multi-line block and labels
 * value as value_.
 */
package app.ixbenor.dao

data class IxbeNorWorkingWithDaoModel(
    val displayValue: String,

    val value: String
) {
    override fun toString(): String = """
      |IxbeNorWorkingWithDaoModel [
      |  displayValue: $displayValue
      |  value_: $value
      |]
  """.trimMargin()
}
