/*
 * Error-carrying state for an already verified email, with input still enabled and loading off;
 * two instances are equal when their errorText matches.
 */
package app.editemail

class EmailAlreadyVerified(override val errorText: String?) : EditEmailState(errorText = errorText) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EmailAlreadyVerified) return false

        if (errorText != other.errorText) return false

        return true
    }

    override fun hashCode(): Int {
        // A null errorText hashes to 0, in line with equals treating two null texts as equal.
        return errorText?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "EmailAlreadyVerified(errorText=$errorText)"
    }
}
