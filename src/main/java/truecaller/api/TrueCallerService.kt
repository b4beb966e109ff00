/*
 * Declares the three suspending remote calls, each answering with an ApiResult: a registration
 * check by mobile number, a profile read with an OAuth access token, and an authorization-code
 * exchange for a token.
 */
package truecaller.api

import truecaller.network.model.GetUserExistsNetworkModel
import truecaller.network.model.TrueCallerAccessTokenNetworkModel
import truecaller.network.model.TrueCallerProfileDataNetworkModel
import apiresult.ApiResult

interface TrueCallerService {
    suspend fun isUserExistWithGivenPhoneNumber(mobileNumber: String): ApiResult<GetUserExistsNetworkModel>
    suspend fun getTrueCallerProfileData(accessToken: String): ApiResult<TrueCallerProfileDataNetworkModel>
    suspend fun getTrueCallerAccessToken(grantType: String, clientId: String, code: String, codeVerifier: String): ApiResult<TrueCallerAccessTokenNetworkModel?>
}
