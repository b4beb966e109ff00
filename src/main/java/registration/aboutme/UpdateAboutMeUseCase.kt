/*
 * Sends the about-me update for a registration in progress. It reads the logged-in member and a
 * snapshot of the entered data, maps the snapshot to the network model, builds metadata and passes
 * both to the registration API. Without a logged-in member it returns a failed result and never
 * reaches the API.
 */
package registration.aboutme

import app.auth3.AuthSession
import app.country.checks.RiCountryUseCase
import registration.RegInputDataHolder
import app.registration.RegistrationApi
import app.registration.UpdateCreatedProfileResult
import app.registration.mapping.UpdateAboutMeNetworkMapper
import com.zalvara.kmm.members.registration.data.model.RegInputData
import com.zalvara.kmm.members.registration.data.registration.repository.network.model.UpdateProfileAboutMeMetaData

class UpdateAboutMeUseCase(
    private val regInputDataHolder: RegInputDataHolder,
    private val authCredentialRepo: AuthSession,
    private val iriUseCase: RiCountryUseCase,
    private val registrationRepository: RegistrationApi,
) : UpdateAboutMeContract {

    // "1" when the affiliated flag matches the country's check, "0" otherwise or without a country
    private fun affiliationFlag(regInputSnapshot: RegInputData): String {
        // When the country passes the check, the affiliated value is used as it is; otherwise it
        // is inverted. For example, a failing country with affiliated = false gives true, so "1".
        val isAffiliated = regInputSnapshot.country?.let { c ->
            if (iriUseCase.isRiCountry(c)) regInputSnapshot.affiliated
            else !regInputSnapshot.affiliated
        } ?: false
        return if (isAffiliated) "1" else "0"
    }

    override suspend operator fun invoke(): UpdateCreatedProfileResult {
        val auth = authCredentialRepo.memberLogin
        val regInputData = regInputDataHolder.snapshot()

        // The snapshot is already taken here, but it is not used on this early return; the failed
        // result carries a null error.
        if (auth == null) {
            return UpdateCreatedProfileResult(
                result = false,
                error = null
            )
        }

        val reg2x = UpdateAboutMeNetworkMapper.toNetworkModel(regInputData)
        // A missing template about-me becomes an empty string, and isPostPcScreen is always sent
        // as true.
        val meta = UpdateProfileAboutMeMetaData(
            aboutMeHID = regInputData.templateAboutMe.orEmpty(),
            isPostPcScreen = true,
            skipMigration = affiliationFlag(regInputData)
        )

        return registrationRepository.updateAboutMe(
            memberId = auth,
            profileUpdateAboutMeNetworkModelForReg2x3 = reg2x,
            metaData = meta
        )
    }
}
