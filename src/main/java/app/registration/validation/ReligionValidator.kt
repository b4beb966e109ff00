/*
 * Gives the religion error for null or blank text, otherwise null.
 */
package app.registration.validation

object ReligionValidator {
    fun religionError(text: String?): String? =
        if (text == null || text.isBlank()) "Please select a religion" else null
}
