/*
 * Builds the registration input from a saved draft and the contact state. merge overlays the
 * draft's answers on the current input field by field; withMobileState changes only whether the
 * mobile number is empty.
 */
package app.registration.mapper

import com.zalvara.kmm.members.registration.data.model.RegDraft
import com.zalvara.kmm.members.registration.data.model.RegInputData

/** Brings a saved draft and the contact details into the registration's input. */
object RegInputDataMapper {

    /** The input with what the draft holds (its non-empty answers) and the page it resumes on. */
    fun merge(input: RegInputData, draft: RegDraft): RegInputData {
        // An empty saved text keeps the current value. For example, saved "" with current "Pune"
        // gives "Pune"; saved "Mumbai" gives "Mumbai"; saved "" with current null stays null.
        fun pick(saved: String, current: String?) = saved.ifEmpty { null } ?: current
        // The draft's errorTag always sets landingPage. casteNoBar changes only when the draft
        // answered: "yes" gives true, any other non-empty text such as "no" gives false. aboutMe
        // falls back only when the draft's value is null, so an empty string from the draft is
        // kept.
        return input.copy(
            state = pick(draft.nativeState, input.state),
            city = pick(draft.currentCity, input.city),
            district = pick(draft.nativeDistrict, input.district),
            residencyStatus = pick(draft.residencyStatus, input.residencyStatus),
            livingSince = pick(draft.residencySince, input.livingSince),
            grewUpIn = draft.languages.ifEmpty { input.grewUpIn },
            ethnicity = pick(draft.casteOrEthnicity, input.ethnicity),
            subCommunity = pick(draft.subCommunity, input.subCommunity),
            casteNoBar = if (draft.dontHaveCaste.isEmpty()) input.casteNoBar else draft.dontHaveCaste == "yes",
            maritalStatus = pick(draft.maritalStatus, input.maritalStatus),
            haveChildren = pick(draft.haveChildren, input.haveChildren),
            numberOfChildren = pick(draft.numberOfChildren, input.numberOfChildren),
            height = pick(draft.height, input.height),
            diet = pick(draft.diet, input.diet),
            qualification = pick(draft.graduationDegree, input.qualification),
            college = pick(draft.graduationCollege, input.college),
            collegeOther = pick(draft.collegeName, input.collegeOther),
            workingWith = pick(draft.workingWith, input.workingWith),
            workingAs = pick(draft.workingAs, input.workingAs),
            companyName = pick(draft.employer, input.companyName),
            annualIncome = pick(draft.income, input.annualIncome),
            aboutMe = draft.about ?: input.aboutMe,
            landingPage = draft.errorTag,
        )
    }

    /**
     * Copies the input with only isMobileNumberEmpty changed; a null argument is stored as null.
     */
    fun withMobileState(input: RegInputData, isMobileEmpty: Boolean?): RegInputData = input.copy(isMobileNumberEmpty = isMobileEmpty)
}
