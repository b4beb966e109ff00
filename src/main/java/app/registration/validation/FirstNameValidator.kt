package app.registration.validation

/** First name is mandatory and needs at least two characters. */
object FirstNameValidator {
    fun firstNameError(text: String?): String? = when {
        text == null || text.isBlank() -> "Please enter a first name"
        // Length counts surrounding spaces, so " a" passes the two-character check.
        text.length < 2 -> "Please enter a valid first name"
        else -> null
    }
}
