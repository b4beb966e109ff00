/*
 * Exchanges an authorization code for an access token, reads the Truecaller profile, and splits
 * its phone number into a dial code and a local number. It then asks the backend whether that
 * local number is registered and fills a LoginResult from these values. Every network call runs on
 * the networkIO dispatcher. The steps run in strict order because each one needs the result of the
 * one before.
 */
package app.truecaller2

import android.content.Context

import com.zalvara.android.utils.AppCoroutineDispatchers
import com.yadavshaadi.android.R

import kotlinx.coroutines.withContext

import login.LoginResult

import truecaller.api.TrueCallerService

import truecaller.network.model.TrueCallerProfileDataNetworkModel

class TrueCallerRepository(
    private val appCoroutineDispatchers: AppCoroutineDispatchers,
    private val api: TrueCallerService,
    private val context: Context
) : TrueCallerProfileSource {

    override suspend fun trueCallerProfileInfo(
        grantType: String?,
        clientId: String?,
        code: String?,
        codeVerifier: String?
    ): LoginResult {
        var loginResult = LoginResult()
        // A null token or profile ends the block early, so the caller gets the default LoginResult
        // unchanged.
        withContext(appCoroutineDispatchers.networkIO) {
            val accessToken =
                api.getTrueCallerAccessToken(grantType.orEmpty(), clientId.orEmpty(), code.orEmpty(), codeVerifier.orEmpty()).data?.accessToken
                    ?: return@withContext
            val profileDataNetworkModel = fetchUserInfo(accessToken) ?: return@withContext
            var countryCode = fetchCountryCode(profileDataNetworkModel.phoneNumberWithPin)
            // The local number is whatever follows the matched dial code; when no code matches,
            // the whole number is kept.
            val mobileNumber =
                profileDataNetworkModel.phoneNumberWithPin.substring(countryCode.length)
            val isUserExists = checkUserExists(mobileNumber)
            loginResult = loginResult.copy(
                mobileCountry = countryCode,
                mobile = mobileNumber,
                firstName = profileDataNetworkModel.firstName,
                lastName = profileDataNetworkModel.lastName,
                userExists = isUserExists
            )
        }
        return loginResult
    }

    private suspend fun fetchCountryCode(phone: String): String =
        withContext(appCoroutineDispatchers.networkIO) {
            var countryDialCode = ""
            for (countryCodeEntry in context.resources.getStringArray(R.array.country_code)) {
                countryDialCode = extractDialCode(countryCodeEntry)
                // Returns the first entry whose dial code is a prefix of the phone, so the table's
                // order decides between overlapping codes.
                if (countryDialCode == phone.substring(0, countryDialCode.length)) return@withContext countryDialCode
            }
            return@withContext ""
        }

    private suspend fun fetchUserInfo(accessToken: String): TrueCallerProfileDataNetworkModel? =
        withContext(appCoroutineDispatchers.networkIO) {
            return@withContext api.getTrueCallerProfileData(accessToken).data
        }


    private fun extractDialCode(countryCodeJson: String?) =
        countryCodeJson?.takeIf { value -> value.trim { it <= ' ' }.isNotEmpty() }?.let {
            countryCodeJson.substring(
                countryCodeJson.indexOf("(") + 2,
                countryCodeJson.indexOf(")")
            )
        }.orEmpty()

    private suspend fun checkUserExists(mobile: String): Boolean =
        withContext(appCoroutineDispatchers.networkIO) {
            val isExistsResponse = api.isUserExistWithGivenPhoneNumber(mobile).data
            // A missing response or a missing flag counts as not registered.
            isExistsResponse?.data?.isUserExists ?: false
        }
}
