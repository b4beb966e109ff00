/*
 * Flattens the registration input into the nested sections of the profile create model. Each
 * nullable text answer becomes an empty string when absent, and the caste flag becomes "yes" or
 * "no". Family and HealthInfo are sent with their defaults. The object holds no state, so each
 * call depends only on the input it is given.
 */
package app.registration.mapping

import com.zalvara.kmm.members.registration.data.model.RegInputData
import com.zalvara.kmm.members.registration.data.registration.repository.network.model.Account
import com.zalvara.kmm.members.registration.data.registration.repository.network.model.Appearance
import com.zalvara.kmm.members.registration.data.registration.repository.network.model.Basic
import com.zalvara.kmm.members.registration.data.registration.repository.network.model.Doctrine
import com.zalvara.kmm.members.registration.data.registration.repository.network.model.Education
import com.zalvara.kmm.members.registration.data.registration.repository.network.model.Family
import com.zalvara.kmm.members.registration.data.registration.repository.network.model.HealthInfo
import com.zalvara.kmm.members.registration.data.registration.repository.network.model.LifeStyle
import com.zalvara.kmm.members.registration.data.registration.repository.network.model.Location
import com.zalvara.kmm.members.registration.data.registration.repository.network.model.Origin
import com.zalvara.kmm.members.registration.data.registration.repository.network.model.Profession
import com.zalvara.kmm.members.registration.data.registration.repository.network.model.ProfileCreateNetworkModelForReg2
import com.zalvara.kmm.members.registration.data.registration.repository.network.model.Trait

/** The second registration step's answers as the profile API takes them (PATCH api/profiles/{memberlogin}). */
object ProfileCreateNetworkMapper {
    /**
     * Each section is built on its own from the input. A field left null arrives in the body as ""
     * rather than being left out. grewUpIn is passed through without orEmpty, so it keeps whatever
     * type and null the input holds. Example: casteNoBar true with subCommunity null gives
     * Doctrine(sub_caste = "", caste_no_bar = "yes").
     */
    fun toNetworkModel(input: RegInputData) = ProfileCreateNetworkModelForReg2(
        basic = Basic(marital_status = input.maritalStatus.orEmpty(), children = input.haveChildren.orEmpty(), children_count = input.numberOfChildren.orEmpty()),
        account = Account(posted_by = input.profileFor.orEmpty()),
        family = Family(),
        appearance = Appearance(height = input.height.orEmpty()),
        healthInfo = HealthInfo(),
        doctrine = Doctrine(sub_caste = input.subCommunity.orEmpty(), caste_no_bar = if (input.casteNoBar) "yes" else "no"),
        education = Education(education = input.qualification.orEmpty(), college = input.college.orEmpty(), other_college = input.collegeOther.orEmpty()),
        profession = Profession(employer = input.companyName.orEmpty(), income = input.annualIncome.orEmpty(), occupation = input.workingAs.orEmpty(), working_with = input.workingWith.orEmpty()),
        lifeStyle = LifeStyle(diet = input.diet.orEmpty()),
        location = Location(state = input.state.orEmpty(), city = input.city.orEmpty(), district = input.district.orEmpty(), residency_status = input.residencyStatus.orEmpty(), living_since = input.livingSince.orEmpty()),
        origin = Origin(ethnicity = input.ethnicity.orEmpty(), grewup_in = input.grewUpIn),
        trait = Trait(about_me = input.aboutMe.orEmpty()),
    )
}
