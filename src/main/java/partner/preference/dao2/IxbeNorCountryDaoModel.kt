/*
 * Holds one country row with an optional category and currency. Equality and hashing both cover
 * all four fields, so equal models hash alike.
 */
package partner.preference.dao2

class IxbeNorCountryDaoModel constructor(val displayValue: String, val value: String, val category: String?, val currency: String?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IxbeNorCountryDaoModel) return false
        if (displayValue != other.displayValue) return false
        if (value != other.value) return false
        if (category != other.category) return false
        if (currency != other.currency) return false
        return true
    }

    override fun hashCode(): Int {
        var result = displayValue.hashCode()
result = 31 * result + value.hashCode()
        // A null category or currency contributes 0 to the hash at its step.
        result = 31 * result + (category?.hashCode() ?: 0)
        result = 31 * result + (currency?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // trimMargin strips each line up to its bar. The value field prints under the label
        // value_, and null fields print as null.
        return """
  |IxbeNorCountryDaoModel [
  |  displayValue: $displayValue
  |  value_: $value
  |  category: $category
  |  currency: $currency
  |]
  """.trimMargin()
    }
}
