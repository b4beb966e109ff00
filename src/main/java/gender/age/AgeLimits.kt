/*
 * Default age bounds taken from PreferenceLabels, plus a minimum age chosen by gender.
 */
package gender.age

import partner.preference.text.PreferenceLabels

fun getDefaultMinAge(): Int = PreferenceLabels.default71Value
fun getDefaultMaxAge(): Int = PreferenceLabels.default84Value
fun getAlternateMinAge(): Int = PreferenceLabels.default53Value

/**
 * A trimmed, case-insensitive "female" gives 21; null or any other value gives 18.
 */
fun minimumAgeForGender(gender: String?): Int =
    if (gender?.trim().equals("female", ignoreCase = true)) 21 else 18
