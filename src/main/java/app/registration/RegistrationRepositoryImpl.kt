/*
 * Implements RegistrationApi by handing each call to one of four injected APIs: registration
 * network, registration events, templates or contact details. Some methods return the API result
 * unchanged. Others run on the io dispatcher and turn the result's State into a smaller value: a
 * boolean result object, a nullable model, or nothing at all. Most nullable login and token
 * strings are sent as empty strings. The class holds no state of its own beyond the injected APIs,
 * so its methods can be called in any order.
 */
package app.registration

import app.coroutines.AppCoroutineDispatchers2
import apiresult.ApiError
import apiresult.ApiResult
import com.zalvara.AppServerError
import app.registration.network.RegistrationNetworkApi
import app.registration.template.TemplateApi
import com.zalvara.kmm.core.helpers.network.State
import com.zalvara.kmm.members.registration.data.model.AboutMeTemplate
import com.zalvara.kmm.members.registration.data.registration.repository.RegPage
import com.zalvara.kmm.members.registration.data.registration.repository.RegRedesignPage
import com.zalvara.kmm.members.registration.data.registration.repository.network.model.ContactDetailsForReg2
import com.zalvara.kmm.members.registration.data.registration.repository.network.model.CreateProfileMetaData
import com.zalvara.kmm.members.registration.data.registration.repository.network.model.ProfileCreateNetworkModelForReg2
import com.zalvara.kmm.members.registration.data.registration.repository.network.model.ProfileRegisteredResponse
import com.zalvara.kmm.members.registration.data.registration.repository.network.model.ProfileUpdateAboutMeNetworkModelForReg2x3
import com.zalvara.kmm.members.registration.data.registration.repository.network.model.UpdateProfileAboutMeMetaData
import registration.contact.details.ContactDetailsApi
import registration.event.RegEventApi
import kotlinx.coroutines.withContext

class RegistrationRepositoryImpl(
    private val registrationApi: RegistrationNetworkApi,
    private val regEventsApi: RegEventApi,
    private val templateAPi: TemplateApi,
    private val dispatchers: AppCoroutineDispatchers2,
    private val contactDetails: ContactDetailsApi,
) : RegistrationApi {

    /**
     * A null token or email is sent as an empty string, and the fetched ApiResult is passed back
     * untouched for the caller to inspect.
     */
    override suspend fun getVerificationToken(accessToken: String?, email: String?): ApiResult<String?>? =
        registrationApi.fetchLoginToken(accessToken.orEmpty(), email.orEmpty())

    override suspend fun updateAboutMe(
        memberlogin: String?,
        profile: ProfileUpdateAboutMeNetworkModelForReg2x3,
        metaData: UpdateProfileAboutMeMetaData
    ): UpdateCreatedProfileResult = withContext(dispatchers.io){
        // A null memberlogin reaches the network as an empty login rather than failing here.
        val result = registrationApi.updateProfileAboutMe(memberlogin.orEmpty(),profile,metaData)
        // Only the SUCCESS state decides the outcome: both branches below report true with no
        // error, whether or not the response carried data.
        if (result.state == State.SUCCESS) {
            val regResponse = result.data
            if (regResponse != null) {
                return@withContext UpdateCreatedProfileResult(true, null)
            } else {
                return@withContext UpdateCreatedProfileResult(true, null)
            }

        }
        // Failures report the server error when the result carries one.
        return@withContext UpdateCreatedProfileResult(false, (result as? ApiError)?.error as? AppServerError)
    }

    /**
     * Runs in the caller's context with no dispatcher switch, and hands back the raw ApiResult so
     * the caller handles success and failure.
     */
    override suspend fun registerProfile(
        payload: Map<String, Any>,
        accessToken: String?,
        appInstanceId: String,
    ): ApiResult<ProfileRegisteredResponse?>? = registrationApi.registerProfile(
        payload,
        accessToken.orEmpty(),
        appInstanceId
    )

    /**
     * Runs in the caller's context, unlike the other reads in this class. A failed state, a
     * missing response, missing data or an empty list all give null.
     */
    override suspend fun getContactDetails(memberlogin: String?): ContactDetailsForReg2?  {
        val result = contactDetails.getContactDetails(memberlogin.orEmpty())
        if (result.state == State.SUCCESS) {
            val regResponse = result.data
            if (regResponse != null) {
                // Only the details of the first entry are used; any later entries are ignored.
                return regResponse.data?.firstOrNull()?.details
            } else {
                return null
            }

        }
        return null
    }

    override suspend fun createProfile(
        memberlogin: String?,
        profile: ProfileCreateNetworkModelForReg2,
        metaData: CreateProfileMetaData
    ):  CreateProfileResult = withContext(dispatchers.io){
        val result = registrationApi.createProfile(memberlogin.orEmpty(), profile, metaData)
        // With SUCCESS and data, the ROG flag, next page and status, plus the improveFamilyDetails
        // flag, are copied from the response.
        if (result.state == State.SUCCESS) {
            val regResponse = result.data
            if (regResponse != null) {
                return@withContext CreateProfileResult(true,
                    regResponse.rogStatus.isROG,
                    regResponse.rogStatus.nextPage,
                    regResponse.rogStatus.status,
                    regResponse.stopPage.improveFamilyDetails,
                    null,
                    )
            } else {
                // SUCCESS without data still counts as created, with empty strings and false in
                // place of the response fields.
                return@withContext  CreateProfileResult(true, "","","",false, null)
            }

        }
        // Failures report the server error when the result carries one.
        return@withContext CreateProfileResult(false, "","","",false, (result as? ApiError)?.error as? AppServerError)
    }


    override suspend fun saveRedesignPage(regPage: RegRedesignPage) {
        withContext(dispatchers.io) {
            // The when covers every RegRedesignPage value; for example, Page2x3 sends the event
            // label "2.3".
            val version = when (regPage) {
                RegRedesignPage.Page2x0 -> "2.0"
                RegRedesignPage.Page2x1 -> "2.1"
                RegRedesignPage.Page2x2 -> "2.2"
                RegRedesignPage.Page2x3 -> "2.3"
                RegRedesignPage.Page2x4 -> "2.4"
            }


            // The event result is only printed, never returned or thrown, so a failed event call
            // goes unnoticed by the caller.
            val result = regEventsApi.registerRegEvent(version)
            print("Reg Event $version " + result.state )
        }
    }

    /**
     * Works like saveRedesignPage but covers only the three RegPage values, 2.0 to 2.2.
     */
    override suspend fun savePage(regPage: RegPage) {
        withContext(dispatchers.io) {
            val version = when (regPage) {
                RegPage.Page2x0 -> "2.0"
                RegPage.Page2x1 -> "2.1"
                RegPage.Page2x2 -> "2.2"
            }


            val result = regEventsApi.registerRegEvent(version)
            print("Reg Event $version " + result.state );
        }
    }

    /**
     * A pass-through like registerProfile: nulls become empty strings and the ApiResult is
     * returned unchanged.
     */
    override suspend fun updateProfileWithPayload(
        memberlogin: String?,
        accessToken: String?,
        payload: Map<String, Any>
    ): ApiResult<String?>?  = registrationApi.updateProfile(
        memberlogin.orEmpty(),
        accessToken.orEmpty(),
        payload
    )

    override suspend fun getAboutMeTemplate(memberlogin: String?): AboutMeTemplate? = withContext(dispatchers.io) {
        // memberlogin is passed on as given, possibly null, not replaced by an empty string.
        val result = templateAPi.fetchAboutMeTemplate(memberlogin)
        if (result.state == State.SUCCESS) {
            val regResponse = result.data
            if (regResponse != null) {
                // A template is built only when the state is SUCCESS and the response data holds
                // an aboutMe value; every other path returns null.
                val aboutMe = regResponse.data?.aboutMe
                if (aboutMe != null) {
                    return@withContext AboutMeTemplate(
                       aboutMe =  aboutMe
                    )
                }
                return@withContext null
            } else {
                return@withContext  null
            }

        }
        return@withContext null
    }


}
