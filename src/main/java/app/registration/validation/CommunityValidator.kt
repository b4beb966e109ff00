/*
 * Gives the community error message for null or blank input, otherwise null.
 */
package app.registration.validation

/** Community is mandatory. */
object CommunityValidator {
    fun communityError(text: String?): String? =
        if (text == null || text.isBlank()) "Please select a community" else null
}
