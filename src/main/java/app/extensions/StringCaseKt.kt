package app.extensions

import java.util.Locale

/**
 * The string with its first character in title case ("she" gives "She"); the rest is unchanged.
 */
fun String.capitalizeFirst(): String =
    replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
