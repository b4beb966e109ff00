/*
 * Pairs display text with a stored value; toString prints both in a bracketed block, with value
 * under the label value_.
 */
package partner.preference.dao

data class IxbeNorIncomeRangeToDaoModel(
    val displayValue: String,
    val value: String
) {
    override fun toString(): String {
        return """
  |IxbeNorIncomeRangeToDaoModel [
  |  displayValue: $displayValue
  |  value_: $value
  |]
  """.trimMargin()
    }
}
