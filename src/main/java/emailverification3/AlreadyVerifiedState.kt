/*
 * Screen state posted when the server reports the email as already verified. It shows the server's
 * message and leaves input enabled.
 */
package emailverification3

class AlreadyVerifiedState(override val errorText: String?) : ViewState2(errorText = errorText, inputEnable = true) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Equality checks only errorText, so any two instances with the same message are equal.
        if (other !is AlreadyVerifiedState) return false

        if (errorText != other.errorText) return false

        return true
    }

    override fun hashCode(): Int {
        // A null errorText hashes to 0 through Kotlin's nullable hashCode extension.
        return errorText.hashCode()
    }

    override fun toString(): String {
        return "EmailAlreadyVerified(errorText=$errorText)"
    }
}
