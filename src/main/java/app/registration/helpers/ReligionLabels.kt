/*
 * Picks the religion field label by gender; null or any other gender value gets the neutral "Your
 * religion".
 */
package app.registration.helpers

import com.zalvara.kmm.engagement.profile.data.profile.repository.network.model.GenderEnum

fun religionFor(gender: GenderEnum?): String {
    return when (gender) {
        GenderEnum.MALE -> "His religion"
        GenderEnum.FEMALE -> "Her religion"
        else -> "Your religion"
    }
}
