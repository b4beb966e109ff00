/*
 * Holds one video-days privacy option as display and value strings, with equality and hashing over
 * both.
 */
package app.privacy.options

class PrivacyOptionsVideoSettingDaysDaoModel(
    public val displayValue: kotlin.String,
    public val value: kotlin.String
) {
    override fun equals(other: Any?): kotlin.Boolean {
        if (this === other) return true
        // The type check comes first, so an object of another model class with the same strings is
        // unequal.
        if (other !is PrivacyOptionsVideoSettingDaysDaoModel) return false

        if (this.displayValue != other.displayValue) return false
        if (this.value != other.value) return false

        return true
    }

    override fun hashCode(): kotlin.Int {
        var _hashCode: kotlin.Int = 0
        // Seeded at 0 and folded with 31, giving 31 * displayValue.hashCode() + value.hashCode();
        // overflow wraps silently.
        _hashCode = 31 * _hashCode + displayValue.hashCode()
        _hashCode = 31 * _hashCode + value.hashCode()
        // For displayValue "x" and value "y", this gives 31 * 120 + 121 = 3841.
        return _hashCode
    }

    /**
     * The output spans four lines, and value appears under the label value_.
     */
    override fun toString(): kotlin.String = """
        |PrivacyOptionsVideoSettingDaysDaoModel [
        |  displayValue: $displayValue
        |  value_: $value
        |]
        """.trimMargin()
}
