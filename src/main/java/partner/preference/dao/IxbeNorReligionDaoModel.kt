/*
 * Pairs display text with a stored value; toString prints both, with value labelled value_.
 */
package partner.preference.dao

data class IxbeNorReligionDaoModel(
    val displayValue: String,
    val value: String
) {
    override fun toString(): String {
        return """
  |IxbeNorReligionDaoModel [
  |  displayValue: $displayValue
  |  value_: $value
  |]
  """.trimMargin()
    }
}
