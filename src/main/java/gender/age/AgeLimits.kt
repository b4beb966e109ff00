package gender.age

import partner.preference.text.PreferenceLabels

val defaultMinAge: Int get() = PreferenceLabels.getDefault71()
val defaultMaxAge: Int get() = PreferenceLabels.getDefault84()
val alternateMinAge: Int get() = PreferenceLabels.getDefault53()

/**
 * Returns 21 for "female", ignoring case and surrounding spaces; otherwise returns 18, including
 * for null.
 */
fun minimumAgeForGender(gender: String?): Int =
    if (gender?.trim().equals("female", ignoreCase = true)) 21 else 18
