/*
 * Creates the member's profile from the registration input. A snapshot is mapped to the network
 * model, then three steps fill gaps in turn: ethnicity from a caste lookup, grew-up-in from the
 * country, and a not-working occupation. Each step returns the model unchanged when its field is
 * already set and returns a modified copy otherwise. Metadata with the page-2 start time and the
 * affiliation flag is then sent with the model to the registration API. With no logged-in member,
 * a failed result with empty strings is returned and nothing is mapped or sent.
 */
package registration.createprofile

import app.auth3.AuthSession
import app.country.checks.RiCountryUseCase
import app.lookup.repository.LookupRepository
import app.registration.CreateProfileResult
import registration.RegInputDataHolder
import app.registration.RegPageTimeStore
import app.registration.RegistrationApi
import app.registration.mapping.ProfileCreateNetworkMapper
import com.zalvara.kmm.members.registration.data.model.RegInputData
import com.zalvara.kmm.members.registration.data.registration.repository.RegPage
import com.zalvara.kmm.members.registration.data.registration.repository.network.model.CreateProfileMetaData
import com.zalvara.kmm.members.registration.data.registration.repository.network.model.ProfileCreateNetworkModelForReg2

class CreateProfileUseCase(
    private val regInputDataHolder: RegInputDataHolder,
    private val authCredentialRepo: AuthSession,
    private val regCache: RegPageTimeStore,
    private val iriUseCase: RiCountryUseCase,
    private val registrationRepository: RegistrationApi,
    private val lookupRepository: LookupRepository,
) : CreateProfileContract {

    // "1" when the affiliated flag matches the country's check, "0" otherwise or without a country
    private fun affiliationFlag(regInputSnapshot: RegInputData): String {
        // For example, a country that passes the check with affiliated = true gives "1", while the
        // same flag with a failing country gives "0".
        val isAffiliated = regInputSnapshot.country?.let { c ->
            if (iriUseCase.isRiCountry(c)) regInputSnapshot.affiliated
            else !regInputSnapshot.affiliated
        } ?: false
        return if (isAffiliated) "1" else "0"
    }

    private suspend fun appendEthnicityIfNeeded(
        reg: ProfileCreateNetworkModelForReg2,
        regInputData: RegInputData
    ): ProfileCreateNetworkModelForReg2 {
        // The caste lookup runs only when mapping left the ethnicity empty.
        if (reg.origin.ethnicity.isNotEmpty()) return reg

        val country = regInputData.country.orEmpty()
        val religion = regInputData.religion.orEmpty()
        val motherTongue = regInputData.motherTongue.orEmpty()

        // A null country, religion or mother tongue is passed to the lookup as an empty string.
        val castes = lookupRepository.getCastes(country, religion, motherTongue)
        // Only fill in the ethnicity when the lookup gives a single match
        return if (castes.size == 1) {
            reg.copy(
                origin = reg.origin.copy(
                    ethnicity = castes.firstOrNull()?.value ?: castes.firstOrNull()?.displayValue.orEmpty()
                )
            )
        } else {
            reg
        }
    }

    private fun ensureGrewUpIn(
        reg: ProfileCreateNetworkModelForReg2,
        regInputData: RegInputData
    ): ProfileCreateNetworkModelForReg2 {
        // An empty list becomes a one-element list holding the country, which is an empty string
        // when no country was entered.
        return if (reg.origin.grewup_in.isEmpty()) {
            reg.copy(origin = reg.origin.copy(grewup_in = listOf(regInputData.country.orEmpty())))
        } else {
            reg
        }
    }

    private fun applyNotWorkingProfession(
        reg: ProfileCreateNetworkModelForReg2,
        regInputData: RegInputData
    ): ProfileCreateNetworkModelForReg2 {
        if (reg.profession.occupation.isNotEmpty()) return reg

        // The comparison ignores case, so "Not Working" also matches; any other working-with value
        // leaves the occupation empty.
        val professionIsNotWorking = regInputData.workingWith.equals("not working", ignoreCase = true)
        return if (professionIsNotWorking) {
            // The occupation and its display text are set to their own fixed strings.
            reg.copy(profession = reg.profession.copy(occupation = "Not working", occupationDisplay = "Non Working"))
        } else {
            reg
        }
    }

    override suspend operator fun invoke(): CreateProfileResult {
        val auth = authCredentialRepo.memberLogin
        val regInputData = regInputDataHolder.snapshot()

        // This check comes after the snapshot is taken, but the snapshot is not used on this early
        // return.
        if (auth == null) {
            return CreateProfileResult(
                result = false,
                isROG = "",
                nextPage = "",
                status = "",
                improveFamilyStatus = false,
                error = null
            )
        }

        val model = ProfileCreateNetworkMapper.toNetworkModel(regInputData)
        // Each step takes the previous step's output, so earlier fills survive into the final
        // model m4.
        val m2 = appendEthnicityIfNeeded(model, regInputData)
        val m3 = ensureGrewUpIn(m2, regInputData)
        val m4 = applyNotWorkingProfession(m3, regInputData)

        // When no start time is stored for page 2, an empty string is sent.
        val regTime = regCache.getPageTime(RegPage.Page2x0)?.toString().orEmpty()
        val templateAboutMe = regInputData.templateAboutMe.orEmpty()
        val affiliation = affiliationFlag(regInputData)
        val meta = CreateProfileMetaData(
            regPage2StartTime = regTime,
            aboutMeHID = templateAboutMe,
            skipMigration = affiliation
        )

        // The API's result is returned as it is, with no further handling here.
        return registrationRepository.createProfile(
            memberId = auth,
            profileCreateNetworkModelForReg2 = m4,
            metaData = meta
        )
    }
}
