/*
 * Holds one state row with its parent value. equals and hashCode cover displayValue, value and
 * parentValue alike, so equal models hash alike.
 */
package partner.preference.dao2

class StateModel constructor(val displayValue: String, val value: String, val parentValue: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StateModel) return false
        if (displayValue != other.displayValue) return false
        if (value != other.value) return false
        if (parentValue != other.parentValue) return false
        return true
    }

    override fun hashCode(): Int {
        var result = displayValue.hashCode()
// Folds in value, then parentValue, each time after multiplying the running result by 31.
result = 31 * result + value.hashCode()
        result = 31 * result + parentValue.hashCode()
        return result
    }

    /**
     * The printed label is IxbeNorStateDaoModel, not the class name.
     */
    override fun toString(): String {
        // The value field prints under the label value_.
        return """
  |IxbeNorStateDaoModel [
  |  displayValue: $displayValue
  |  value_: $value
  |  parentValue: $parentValue
  |]
  """.trimMargin()
    }
}
