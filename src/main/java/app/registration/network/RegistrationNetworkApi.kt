/*
 * Suspend network contract for registration: registering a profile, fetching a login token,
 * creating a profile, and updating either its about-me section or its general fields. Every call
 * returns an ApiResult rather than the bare value.
 */
package app.registration.network

import apiresult.ApiResult
import com.zalvara.kmm.members.registration.data.registration.repository.network.model.CreateProfileMetaData
import com.zalvara.kmm.members.registration.data.registration.repository.network.model.ProfileCreateNetworkModelForReg2
import com.zalvara.kmm.members.registration.data.registration.repository.network.model.ProfileRegisteredResponse
import com.zalvara.kmm.members.registration.data.registration.repository.network.model.ProfileUpdateAboutMeNetworkModelForReg2x3
import com.zalvara.kmm.members.registration.data.registration.repository.network.model.Reg2ProfileCreateResponse
import com.zalvara.kmm.members.registration.data.registration.repository.network.model.UpdateProfileAboutMeMetaData
import com.zalvara.kmm.members.registration_case_b.data.registration.repository.network.model.Reg2ProfileCreatedProfileUpdateResponse

interface RegistrationNetworkApi {
  /**
   * Sends a free-form payload map along with the access token and app instance id.
   */
  suspend fun registerProfile(
    payload: Map<String, Any>,
    accessToken: String,
    appInstanceId: String
  ): ApiResult<ProfileRegisteredResponse>

  suspend fun fetchLoginToken(accessToken: String, email: String): ApiResult<String>

  /**
   * Creation and the about-me update take the member login plus a typed body and its metadata.
   */
  suspend fun createProfile(
    memberlogin: String, profileCreateNetworkModelForReg2: ProfileCreateNetworkModelForReg2,
    metadata: CreateProfileMetaData
  ): ApiResult<Reg2ProfileCreateResponse>

  suspend fun updateProfileAboutMe(
    memberlogin: String,
    profileUpdateAboutMeNetworkModelForReg2x3: ProfileUpdateAboutMeNetworkModelForReg2x3,
    metadata: UpdateProfileAboutMeMetaData
  ): ApiResult<Reg2ProfileCreatedProfileUpdateResponse>

  /**
   * Takes an untyped payload map and yields a String result.
   */
  suspend fun updateProfile(memberlogin: String, accessToken: String, payload: Map<String, Any>): ApiResult<String>

}
