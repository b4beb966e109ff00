/*
 * Null or whitespace-only input gives the mandatory message; anything else gives null.
 */
package app.registration.helpers

fun validateRelationship(text: String?): String? {
    val relationship = text.orEmpty()
    return if (relationship.isNotBlank()) null
    else "Relevant relationship information is mandatory."
}
