/*
 * Gives an error for a missing or whitespace-only country, and null when one is given.
 */
package app.registration.validation

/** Country is mandatory. */
object CountryValidator {
    fun validateCountry(text: String?): String? =
        if (text == null || text.isBlank()) "Please select a country living in" else null
}
