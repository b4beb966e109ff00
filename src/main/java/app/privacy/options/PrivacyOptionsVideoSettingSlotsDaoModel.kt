/*
 * Holds one video time-slot privacy option: display and value strings plus start and end hour and
 * minute as Longs. Equality checks all six fields in declaration order, and hashing folds them
 * with 31.
 */
package app.privacy.options

class PrivacyOptionsVideoSettingSlotsDaoModel(
    public val displayValue: kotlin.String,
    public val value: kotlin.String,
    public val fromHour: kotlin.Long,
    public val fromMin: kotlin.Long,
    public val toHour: kotlin.Long,
    public val toMin: kotlin.Long
) {
    override fun equals(other: Any?): kotlin.Boolean {
        if (this === other) return true
        if (other !is PrivacyOptionsVideoSettingSlotsDaoModel) return false

        if (this.displayValue != other.displayValue) return false
        if (this.value != other.value) return false
        // The fields are compared in order, and the first mismatch returns false without checking
        // the rest.
        if (this.fromHour != other.fromHour) return false
        if (this.fromMin != other.fromMin) return false
        if (this.toHour != other.toHour) return false
        if (this.toMin != other.toMin) return false

        return true
    }

    override fun hashCode(): kotlin.Int {
        var _hashCode: kotlin.Int = 0
        _hashCode = 31 * _hashCode + displayValue.hashCode()
        _hashCode = 31 * _hashCode + value.hashCode()
        // A Long hashes as its high and low 32 bits XORed together, so a small non-negative value
        // such as 9 contributes 9.
        _hashCode = 31 * _hashCode + fromHour.hashCode()
        _hashCode = 31 * _hashCode + fromMin.hashCode()
        _hashCode = 31 * _hashCode + toHour.hashCode()
        _hashCode = 31 * _hashCode + toMin.hashCode()
        // Folding six fields means displayValue is weighted by 31^5 and toMin by 1, with overflow
        // wrapping silently.
        return _hashCode
    }

    /**
     * Each field prints on its own line, and value prints under the label value_.
     */
    override fun toString(): kotlin.String = """
        |PrivacyOptionsVideoSettingSlotsDaoModel [
        |  displayValue: $displayValue
        |  value_: $value
        |  fromHour: $fromHour
        |  fromMin: $fromMin
        |  toHour: $toHour
        |  toMin: $toMin
        |]
        """.trimMargin()
}
