/*
 * User events that EmailVerificationViewModel.handleAction reacts to: the screen starting, the
 * screen being seen, and a confirm tap.
 */
package emailverification3

sealed class EmailVerificationAction {

    object Initialize : EmailVerificationAction()

    object Seen : EmailVerificationAction()

    /**
     * Carries the email as typed. Two instances are equal when their emails match, and toString
     * prints the label ConfirmCta rather than the class name.
     */
    class ConfirmClicked(val email: String) : EmailVerificationAction() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ConfirmClicked) return false

            if (email != other.email) return false

            return true
        }

        override fun hashCode(): Int {
            return email.hashCode()
        }

        override fun toString(): String {
            return "ConfirmCta(email=$email)"
        }
    }

}
