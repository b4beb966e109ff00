/*
 * Screen state for an email rejected by validation. It carries the validator's message, keeps
 * input enabled, compares by errorText alone, and toString prints ShowInputError.
 */
package emailverification3

class InputErrorState(override val errorText: String?) : ViewState2(errorText = errorText, inputEnable = true) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InputErrorState) return false

        if (errorText != other.errorText) return false

        return true
    }

    override fun hashCode(): Int {
        return errorText.hashCode()
    }

    override fun toString(): String {
        return "ShowInputError(errorText=$errorText)"
    }
}
