/*
 * Checks the DOB day, month and year text fields one at a time, and dobFieldsError merges their
 * messages into one, with the invalid-date message winning over the format message. A wrong length
 * is reported only when the field is out of focus, but a full-length value that is out of range is
 * reported while the user is still typing.
 */
package app.registration.validation

/** Validators for the day, month and year fields of the DOB. */
object DobValidator {
    private fun parseIntOr(text: String?, default: Int): Int =
        text?.toIntOrNull() ?: default

    /**
     * Compares exact message text, so these strings must match the ones returned by the field
     * checks.
     */
    fun dobFieldsError(dayError: String?, monthError: String?, yearError: String?): String? = when {
        dayError == "Please enter a valid DOB" ||
            monthError == "Please enter a valid DOB" ||
            yearError == "Please enter a valid DOB" -> "Please enter a valid DOB"
        dayError == "Please enter DOB in format - DD/MM/YYYY" ||
            monthError == "Please enter DOB in format - DD/MM/YYYY" ||
            yearError == "Please enter DOB in format - DD/MM/YYYY" -> "Please enter DOB in format - DD/MM/YYYY"
        else -> null
    }

    fun dayError(text: String?, inFocus: Boolean): String? = when {
        !inFocus && (text == null || text.isBlank() || text.length != 2) -> "Please enter DOB in format - DD/MM/YYYY"
        // Text that is not a number parses to 0, so "ab" fails just as "00" does; "32" fails and
        // "07" passes.
        text != null && text.length == 2 && (parseIntOr(text, 0) == 0 || parseIntOr(text, 0) > 31) -> "Please enter a valid DOB"
        else -> null
    }

    fun monthError(text: String?, inFocus: Boolean): String? = when {
        !inFocus && (text == null || text.isBlank() || text.length != 2) -> "Please enter DOB in format - DD/MM/YYYY"
        text != null && text.length == 2 && (parseIntOr(text, 0) == 0 || parseIntOr(text, 0) > 12) -> "Please enter a valid DOB"
        else -> null
    }

    fun yearError(text: String?, inFocus: Boolean): String? = when {
        !inFocus && (text == null || text.isBlank() || text.length != 4) -> "Please enter DOB in format - DD/MM/YYYY"
        text != null && text.length == 4 && parseIntOr(text, 0) == 0 -> "Please enter a valid DOB"
        else -> null
    }
}
