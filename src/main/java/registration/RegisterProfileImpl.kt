/*
 * The register method gets a guest token, builds a flat payload from the entered input and the
 * meta data, and posts it through the shared post helper. It then maps the status and body to
 * Success or Failure. The validateSignupEmail method uses the same token and helper against the
 * guest validate path. Every failure path returns Failure or null instead of throwing.
 */
package registration

import apiresult.ApiSuccess
import app.guest.GuestRepository
import app.network.ClientProvider
import app.network.NetworkErrorMessages
import app.network.NetworkResponseData
import app.network.json
import com.zalvara.AppServerError
import com.zalvara.SoaHeaders
import com.zalvara.kmm.members.registration.data.registration.repository.network.model.ProfileRegisteredResponse
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.serialization.decodeFromString
import member.session.MemberSessionData
import networkresult.toJsonElement

/**
 * Registers the profile that page 1 collected: POST api/profiles/user-save with what the member
 * entered and the registration's meta data, sent with a guest token (no member is signed in yet).
 * The answer names the new member and the new session's access token.
 */
class RegisterProfileImpl @Inject constructor(
    private val gateway: ClientProvider,
    private val soaHeaders: Provider<SoaHeaders>,
    private val guestRepository: GuestRepository,
    private val apiDomains: MemberSessionData,
) : RegisterProfile {

    override suspend fun register(request: RegisterProfile.Request): RegisterProfile.Response {
        val input = request.regInputData
        val meta = request.metaData
        // If no guest token can be had, no request is sent and a generic failure comes back.
        val guestToken = guestToken() ?: return RegisterProfile.Failure("Something went wrong. Please try again!")
        // Each key is the API's field name for one input or meta value. signup_type is the enum
        // name in lowercase, while bucket keeps its enum name as it is. A null metaData leaves
        // every meta field null.
        val payload = mapOf(
            "profile_for" to input.profileFor,
            "gender" to input.gender,
            "first_name" to input.firstName,
            "last_name" to input.lastName,
            "dob" to input.dateOfBirth,
            "religion" to input.religion,
            "mother_tongue" to input.motherTongue,
            "country" to input.country,
            "email" to input.emailId,
            "mobile_country_code" to input.mobileCountryCode,
            "mobile_country" to input.mobileCountry,
            "mobile" to input.mobileNumber,
            "signup_type" to meta?.signupType?.name?.lowercase(),
            "signup_token" to meta?.signupToken,
            "registered_signup_email" to meta?.registeredSignUpEmail,
            "user_captcha_token" to meta?.userCaptchaToken,
            "bucket" to meta?.bucket?.name,
            "session_id" to meta?.sessionId,
            "form_name" to meta?.formName,
            "ptnr" to meta?.ptnr,
            "device_id" to meta?.deviceId,
        )
        // The guest token stands in as the access token. The app instance id comes from the meta
        // data, or null without it.
        val headers = soaHeaders.get().copy(accessToken = guestToken, appInstanceId = meta?.appInstanceId).toHeaders()
        // A null answer means the request threw. The helper has already printed the stack trace,
        // so only a generic message is returned here.
        val response = post("api/profiles/user-save", mapOf("data" to payload), headers)
            ?: return RegisterProfile.Failure("Something went wrong. Please try again!")
        return try {
            // Any 2xx counts as registered; other statuses are read as server errors.
            if (response.code in 200..299) {
                // The body gives the new session's access token and the member login. The next URL
                // is not read from the body but from meta.domain, and is empty when absent.
                val registered = json.decodeFromString<ProfileRegisteredResponse>(response.body!!)
                RegisterProfile.Success(
                    url = meta?.domain.orEmpty(),
                    token = registered.accessToken,
                    memberId = registered.data.account.memberlogin,
                )
            } else {
                // The server's message may be null, which Failure allows.
                RegisterProfile.Failure(json.decodeFromString<AppServerError>(response.body!!).error.message)
            }
        } catch (e: Exception) {
            // An undecodable or missing body ends here with the message NetworkErrorMessages picks
            // for the exception.
            RegisterProfile.Failure(NetworkErrorMessages.messageFor(e))
        }
    }

    /** POST api/users/guest/validate {"data": {"email"}}: null when the email is free, else the error's shortcode. */
    override suspend fun validateSignupEmail(email: String): String? {
        // Without a guest token the email is not checked, and null is returned.
        val guestToken = guestToken() ?: return null
        val headers = soaHeaders.get().copy(accessToken = guestToken).toHeaders()
        val response = post("api/users/guest/validate", mapOf("data" to mapOf("email" to email)), headers) ?: return null
        // Any 2xx status means the email is free.
        if (response.code in 200..299) return null
        return try {
            // Only the error's shortcode is returned, for the caller to compare, for example with
            // "email_address_already_registered".
            json.decodeFromString<AppServerError>(response.body!!).error.messageShortcode
        } catch (e: Exception) {
            // An error body that cannot be decoded also yields null.
            null
        }
    }

    /**
     * A token exists only when the fetch result is ApiSuccess and every nested data level is
     * present; any other result gives null.
     */
    private suspend fun guestToken(): String? =
        (guestRepository.fetchGuestToken() as? ApiSuccess)?.data?.data?.accessToken

    /** Null when nothing could be sent or read. */
    private suspend fun post(path: String, body: Map<String, Any?>, requestHeaders: Map<String, String>): NetworkResponseData? =
        try {
            // The URL is the session's base URL plus [path], for example the base URL followed by
            // "api/users/guest/validate".
            val response = gateway.createClient().post(apiDomains.getBaseUrl() + path) {
                setBody(body.toJsonElement())
                headers {
                    contentType(ContentType.parse("application/json"))
                    // The JSON content type is set first, then each given header is appended.
                    requestHeaders.forEach { (key, value) -> append(key, value) }
                }
            }
            // Status and body text are returned whatever the status, and each caller interprets
            // them itself.
            NetworkResponseData(response.status.value, response.bodyAsText())
        } catch (e: Exception) {
            // Any exception while sending or reading is printed and turned into null.
            e.printStackTrace()
            null
        }
}
