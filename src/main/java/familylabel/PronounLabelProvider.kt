/*
 * Picks one of three fixed English FamilyLabels sets based on two strings from AccountRepository.
 * The string from getAccessToken decides whether second-person wording applies. Otherwise the
 * string from getEmail is parsed by GenderParser to choose his or her wording, and second-person
 * is the fallback.
 */
package familylabel

import app.registration.helpers.GenderParser
import com.zalvara.kmm.engagement.profile.data.profile.repository.network.model.GenderEnum
import java.util.Locale
import app.account.AccountRepository

class PronounLabelProvider(private val memberRepository: AccountRepository) : LabelProvider {
    override suspend fun getLabels(): FamilyLabels {
        // Both repository reads and the gender parse run on every call, even when the self branch
        // ignores the gender.
        val profileFor = memberRepository.getAccessToken()
        val gender = memberRepository.getEmail()
        val genderEnum = GenderParser.parseGender(gender)
        // Lowercasing with Locale.ROOT keeps the check independent of device locale, so SELF and
        // Self both match.
        return if (profileFor.lowercase(Locale.ROOT) == "self") {
            FamilyLabels(
                nativePlaceDesc = "Where is your family located?",
                financialStatusHeader = "Your Family\u2019s Financial Status",
                familyLocationHeader = "Your Family Location",
                familyLocationSubHeader = "You live with your family?",
                countryHintLabel = "Country your family lives in",
                stateHintLabel = "State your family lives in",
                cityHintLabel = "City your family lives in"
            )
        } else {
            // Values other than MALE and FEMALE, or null if parseGender can return it, reach the
            // else branch, which repeats the self wording.
            when (genderEnum) {
                GenderEnum.MALE -> FamilyLabels(
                    nativePlaceDesc = "Where is his family located?",
                    financialStatusHeader = "His Family\u2019s Financial Status",
                    familyLocationHeader = "His Family Location",
                    familyLocationSubHeader = "He lives with his family?",
                    countryHintLabel = "Country his family lives in",
                    stateHintLabel = "State his family lives in",
                    cityHintLabel = "City his family lives in"
                )

                GenderEnum.FEMALE -> FamilyLabels(
                    nativePlaceDesc = "Where is her family located?",
                    financialStatusHeader = "Her Family\u2019s Financial Status",
                    familyLocationHeader = "Her Family Location",
                    familyLocationSubHeader = "She lives with her family?",
                    countryHintLabel = "Country her family lives in",
                    stateHintLabel = "State her family lives in",
                    cityHintLabel = "City her family lives in"
                )

                else -> FamilyLabels(
                    nativePlaceDesc = "Where is your family located?",
                    financialStatusHeader = "Your Family\u2019s Financial Status",
                    familyLocationHeader = "Your Family Location",
                    familyLocationSubHeader = "You live with your family?",
                    countryHintLabel = "Country your family lives in",
                    stateHintLabel = "State your family lives in",
                    cityHintLabel = "City your family lives in"
                )
            }
        }
    }
}
