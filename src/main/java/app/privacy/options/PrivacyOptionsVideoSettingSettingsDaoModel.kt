/*
 * Holds one video-settings privacy option: display and value strings, plus two optional flags.
 * Equality and hashing cover all four fields.
 */
package app.privacy.options

class PrivacyOptionsVideoSettingSettingsDaoModel(
    public val displayValue: kotlin.String,
    public val value: kotlin.String,
    public val isRecommended: kotlin.Boolean?,
    public val showWarning: kotlin.Boolean?
) {
    override fun equals(other: Any?): kotlin.Boolean {
        if (this === other) return true
        if (other !is PrivacyOptionsVideoSettingSettingsDaoModel) return false

        if (this.displayValue != other.displayValue) return false
        if (this.value != other.value) return false
        // Nullable comparison: two nulls are equal, but null never equals false.
        if (this.isRecommended != other.isRecommended) return false
        if (this.showWarning != other.showWarning) return false

        return true
    }

    override fun hashCode(): kotlin.Int {
        var _hashCode: kotlin.Int = 0
        _hashCode = 31 * _hashCode + displayValue.hashCode()
        _hashCode = 31 * _hashCode + value.hashCode()
        // A null flag adds 0, while true adds 1231 and false adds 1237. The overall result is
        // 29791 * displayValue + 961 * value + 31 * isRecommended + showWarning, with overflow
        // wrapping.
        _hashCode = 31 * _hashCode + (isRecommended?.hashCode() ?: 0)
        _hashCode = 31 * _hashCode + (showWarning?.hashCode() ?: 0)
        return _hashCode
    }

    /**
     * Null flags print as the word null, and value prints under the label value_.
     */
    override fun toString(): kotlin.String = """
        |PrivacyOptionsVideoSettingSettingsDaoModel [
        |  displayValue: $displayValue
        |  value_: $value
        |  isRecommended: $isRecommended
        |  showWarning: $showWarning
        |]
        """.trimMargin()
}
