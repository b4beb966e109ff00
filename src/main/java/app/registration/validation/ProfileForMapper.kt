package app.registration.validation

import app.registration.helpers.GenderParser
import com.zalvara.kmm.engagement.profile.data.profile.repository.network.model.GenderEnum

/** Maps the profile-for relation to a gender; friend and relative fall back to the given gender. */
object ProfileForMapper {
    /**
     * Lower-cased first, so "Son" maps to MALE; null or unlisted relations, including self, give
     * null.
     */
    fun genderFor(profileFor: String?, gender: String?): GenderEnum? = when (profileFor?.lowercase()) {
        "son", "brother" -> GenderEnum.MALE
        "daughter", "sister" -> GenderEnum.FEMALE
        "friend", "relative" -> GenderParser.parseGender(gender)
        else -> null
    }
}
