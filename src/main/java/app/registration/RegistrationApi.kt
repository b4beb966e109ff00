/*
 * Declares the suspending network calls of the registration flow. They cover reading templates and
 * contact details, registering, creating and updating a profile, requesting a verification token
 * and saving page progress. Most calls take a nullable member identifier or access token. Several
 * return a nullable ApiResult around a nullable value, so callers must handle a null wrapper, a
 * failed result and an empty value separately.
 */
package app.registration

import apiresult.ApiResult
import com.zalvara.kmm.members.registration.data.model.AboutMeTemplate
import com.zalvara.kmm.members.registration.data.registration.repository.RegPage
import com.zalvara.kmm.members.registration.data.registration.repository.RegRedesignPage
import com.zalvara.kmm.members.registration.data.registration.repository.network.model.ContactDetailsForReg2
import com.zalvara.kmm.members.registration.data.registration.repository.network.model.CreateProfileMetaData
import com.zalvara.kmm.members.registration.data.registration.repository.network.model.ProfileCreateNetworkModelForReg2
import com.zalvara.kmm.members.registration.data.registration.repository.network.model.ProfileRegisteredResponse
import com.zalvara.kmm.members.registration.data.registration.repository.network.model.ProfileUpdateAboutMeNetworkModelForReg2x3
import com.zalvara.kmm.members.registration.data.registration.repository.network.model.UpdateProfileAboutMeMetaData

interface RegistrationApi {
  /**
   * Returns the template directly rather than inside an ApiResult, so null is the only signal that
   * no template came back.
   */
  suspend fun getAboutMeTemplate(
    memberId: String?
  ): AboutMeTemplate?

  suspend fun updateProfileWithPayload(
    memberlogin: String?,
    accessToken: String?,
    payload: Map<String, Any>
  ): ApiResult<String?>?

  suspend fun getVerificationToken(
    accessToken: String?,
    email: String?
  ): ApiResult<String?>?

  suspend fun registerProfile(
    payload: Map<String, Any>,
    accessToken: String?,
    appInstanceId: String
  ): ApiResult<ProfileRegisteredResponse?>?

  suspend fun getContactDetails(
    memberlogin: String?
  ): ContactDetailsForReg2?

  suspend fun createProfile(
    memberId: String?,
    profileCreateNetworkModelForReg2: ProfileCreateNetworkModelForReg2,
    metaData: CreateProfileMetaData
  ): CreateProfileResult

  /**
   * Like createProfile, this returns a dedicated non-null result type instead of a nullable
   * ApiResult.
   */
  suspend fun updateAboutMe(
    memberId: String?,
    profileUpdateAboutMeNetworkModelForReg2x3: ProfileUpdateAboutMeNetworkModelForReg2x3,
    metaData: UpdateProfileAboutMeMetaData
  ): UpdateCreatedProfileResult

  /**
   * This and savePage return no value, so callers get no result to check.
   */
  suspend fun saveRedesignPage(regPage: RegRedesignPage)

  suspend fun savePage(regPage: RegPage)
}
