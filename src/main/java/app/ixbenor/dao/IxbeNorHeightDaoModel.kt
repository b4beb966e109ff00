/*
 * Holds one height entry as a displayValue and value pair, and compares and hashes by both strings
 * so equal pairs behave as one key.
 */
package app.ixbenor.dao

class IxbeNorHeightDaoModel(
  val displayValue: String,
  val value: String
) {
  override fun toString(): String = """
      |IxbeNorHeightDaoModel [
      |  displayValue: $displayValue
      |  value_: $value
      |]
  """.trimMargin()

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || other !is IxbeNorHeightDaoModel) return false

    if (displayValue != other.displayValue) return false
    if (value != other.value) return false
    return true
  }

  override fun hashCode(): Int {
    var result = displayValue.hashCode()
    // Worked example: hash = 31 * displayValue.hashCode() + value.hashCode(); overflow wraps, and
    // swapped fields usually give a different hash.
    result = 31 * result + value.hashCode()
    return result
  }
}
