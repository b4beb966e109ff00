/*
 * State that shows the validator's message while input stays enabled; two instances are equal when
 * their errorText matches.
 */
package app.editemail

class ShowInputError(override val errorText: String?) : EditEmailState(errorText = errorText) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShowInputError) return false

        if (errorText != other.errorText) return false

        return true
    }

    override fun hashCode(): Int {
        // Null text hashes to 0, so equal states share a hash.
        return errorText?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "ShowInputError(errorText=$errorText)"
    }
}
