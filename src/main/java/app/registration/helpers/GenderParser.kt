/*
 * Maps profile-for relations or raw gender names to GenderEnum, returning null for anything
 * unrecognised.
 */
package app.registration.helpers

import com.zalvara.kmm.engagement.profile.data.profile.repository.network.model.GenderEnum

object GenderParser {

fun genderFromProfileFor(profileFor: String?): GenderEnum? {
    // Matching ignores case, so "Son" gives MALE, while "relative" or null gives null.
    val value = profileFor?.lowercase()
    return when (value) {
        "male", "brother", "son" -> GenderEnum.MALE
        "female", "sister", "daughter" -> GenderEnum.FEMALE
        else -> null
    }
}

fun parseGender(string: String?): GenderEnum? {
    var value: GenderEnum? = null

    string?.let {
        value = try {
            // Uppercasing gives "female" → FEMALE; an unknown name makes valueOf throw, which is
            // caught and turned into null.
            GenderEnum.valueOf(it.uppercase())
        } catch (e: Exception) {
            null
        }
    }

    return value
}
}
