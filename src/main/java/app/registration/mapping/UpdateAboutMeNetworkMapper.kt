/*
 * Builds the about-me update body from the registration input and touches no other profile
 * section.
 */
package app.registration.mapping

import com.zalvara.kmm.members.registration.data.model.RegInputData
import com.zalvara.kmm.members.registration.data.registration.repository.network.model.ProfileUpdateAboutMeNetworkModelForReg2x3
import com.zalvara.kmm.members.registration.data.registration.repository.network.model.Trait

/** The about-me page's text as the profile API takes it. */
object UpdateAboutMeNetworkMapper {
    /**
     * A null aboutMe is sent as an empty string: Trait(about_me = "").
     */
    fun toNetworkModel(input: RegInputData) = ProfileUpdateAboutMeNetworkModelForReg2x3(trait = Trait(about_me = input.aboutMe.orEmpty()))
}
