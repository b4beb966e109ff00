/*
 * Like the flat model plus parentValue, which links a row to a parent's value; toString prints all
 * three fields.
 */
package partner.preference.dao

data class IxbeNorReligionNestedDaoModel(
    val displayValue: String,
    val value: String,
    val parentValue: String
) {
    override fun toString(): String {
        return """
  |IxbeNorReligionNestedDaoModel [
  |  displayValue: $displayValue
  |  value_: $value
  |  parentValue: $parentValue
  |]
  """.trimMargin()
    }
}
