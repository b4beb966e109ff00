/*
 * Holds one mother tongue entry as displayValue, value and an optional category, and compares and
 * hashes by all three, so a null category is part of identity.
 */
package app.ixbenor.dao

class IxbeNorMotherTongueDaoModel(
  val displayValue: String,
  val value: String,
  val category: String?
) {
  override fun toString(): String = """
      |IxbeNorMotherTongueDaoModel [
      |  displayValue: $displayValue
      |  value_: $value
      |  category: $category
      |]
  """.trimMargin()

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || other !is IxbeNorMotherTongueDaoModel) return false

    if (displayValue != other.displayValue) return false
    if (value != other.value) return false
    // Two null categories count as equal, while null and any non-null category differ.
    if (category != other.category) return false

    return true
  }

  override fun hashCode(): Int {
    var result = displayValue.hashCode()
    result = 31 * result + value.hashCode()
    // A null category adds 0, so with displayValue hash d and value hash v the result is 31 * (31
    // * d + v).
    result = 31 * result + (category?.hashCode() ?: 0)
    return result
  }
}
