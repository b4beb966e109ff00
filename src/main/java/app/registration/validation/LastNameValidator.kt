/*
 * Requires a non-blank last name of at least two characters, and gives the matching error or null.
 */
package app.registration.validation

object LastNameValidator {
    fun lastNameError(text: String?): String? = when {
        text == null || text.isBlank() -> "Please enter a last name"
        text.length < 2 -> "Please enter a valid last name"
        else -> null
    }
}
