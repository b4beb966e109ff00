/*
 * Maps a profile-for value to a relation label, ignoring case; unmatched values, null included,
 * come back unchanged.
 */
package app.registration.helpers

fun relationLabelFor(profileFor: String?): String? {
    return when (profileFor?.lowercase()) {
        "daughter", "son" -> "Parent / Guardian"
        "brother", "sister" -> "Sibling"
        "relative" -> "Other"
        else -> profileFor
    }
}
