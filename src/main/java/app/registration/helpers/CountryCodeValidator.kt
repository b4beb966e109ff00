/*
 * Null or blank input yields the error message; otherwise null means valid.
 */
package app.registration.helpers

fun validateCountryCode(text: String?): String? {
    val countryCode = text.orEmpty()
    return if (countryCode.isNotBlank()) null else "Mobile country code is mandatory."
}
