package email.dialog

import android.util.Patterns

/**
 * Checks that an entered email ID has the form of an address (name@domain.tld).
 */
class EmailValidator {
    fun isValidEmail(email: String): Boolean =
        email.isNotBlank() && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()
}
