/*
 * Picks the label for the name field. A "self" profile, matched in any case, wins over gender, and
 * a null or other gender gives the generic label.
 */
package app.registration.validation

import com.zalvara.kmm.engagement.profile.data.profile.repository.network.model.GenderEnum

/** "Your name" (self) / "His name" / "Her name" / generic. */
object NameLabels {
    fun nameLabelFor(genderEnum: GenderEnum?, profileFor: String?): String = when {
        profileFor.equals("self", true) -> "Your name"
        genderEnum == GenderEnum.MALE -> "His name"
        genderEnum == GenderEnum.FEMALE -> "Her name"
        else -> "First name"
    }
}
