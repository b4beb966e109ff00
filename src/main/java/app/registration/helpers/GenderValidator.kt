/*
 * Null or whitespace-only input gives the mandatory message; anything else gives null.
 */
package app.registration.helpers

fun validateGender(text: String?): String? {
    val gender = text.orEmpty()
    return if (gender.isNotBlank()) null else "Gender is mandatory."
}
