/*
 * The save method reads the member login, the registration meta data and the session access token.
 * It PATCHes the collected data and turns each outcome into an Answer. It never throws: a missing
 * login, a failed request, an error status or an unreadable body each become Failed.
 */
package registration

import app.auth3.AuthSession
import app.network.ClientProvider
import app.network.NetworkErrorMessages
import app.network.NetworkResponseData
import app.network.json
import com.zalvara.AppServerError
import com.zalvara.SoaHeaders
import io.ktor.client.request.headers
import io.ktor.client.request.patch
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import member.session.MemberSessionData
import networkresult.toJsonElement

/**
 * Saves what the second registration step's pages collected to the new member's profile: PATCH
 * api/profiles/{memberlogin} {"data": ..., "metadata": ...} on the member's session (the one that
 * registering opened). The answer's rog_status says whether the profile is created (status green)
 * or goes through review, and stop_page whether family details are asked next.
 */
class Reg2ProfileSaver @Inject constructor(
    private val gateway: ClientProvider,
    private val soaHeaders: Provider<SoaHeaders>,
    private val authSession: AuthSession,
    private val regInputDataHolder: RegInputDataHolder,
    private val apiDomains: MemberSessionData,
) {
    /**
     * Saved carries what page 2.3's host needs to continue; Failed carries a message meant for the
     * member.
     */
    sealed class Answer {
        data class Saved(
            val memberlogin: String,
            val isRog: String,
            val nextPage: String,
            val status: String,
            val improveFamilyDetails: Boolean,
            /** The session token, which a profile in review goes on with as its reg logger. */
            val regLogger: String?,
        ) : Answer()

        data class Failed(val message: String) : Answer()
    }

    suspend fun save(data: Map<String, Any?>): Answer {
        // Without a logged-in member no request is sent, and a generic message comes back.
        val memberlogin = authSession.memberLogin ?: return Answer.Failed("Something went wrong. Please try again!")
        // The metadata fields may be null when the holder has no meta data.
        val meta = regInputDataHolder.metaData
        // The access token comes from the member's session, so the PATCH runs as the new member. A
        // fresh SoaHeaders is taken from the provider on each save.
        val headers = soaHeaders.get().copy(accessToken = authSession.accessToken).toHeaders()
        val body = mapOf(
            "data" to data,
            "metadata" to mapOf("session_id" to meta?.sessionId, "device_id" to meta?.deviceId, "form_name" to meta?.formName),
        )
        val response = try {
            // The URL is the session's base URL plus the profile path with the member login in it.
            val reply = gateway.createClient().patch(apiDomains.getBaseUrl() + "api/profiles/$memberlogin") {
                setBody(body.toJsonElement())
                headers {
                    contentType(ContentType.parse("application/json"))
                    headers.forEach { (key, value) -> append(key, value) }
                }
            }
            // Keeps the status code and the body text for the checks below.
            NetworkResponseData(reply.status.value, reply.bodyAsText())
        } catch (e: Exception) {
            // Any exception while sending or reading, such as a timeout, gives the message
            // NetworkErrorMessages picks for it.
            return Answer.Failed(NetworkErrorMessages.messageFor(e))
        }
        return try {
            // Any 2xx status counts as saved. For example, a 200 with a JSON object body is
            // parsed, while a 422 goes to the error branch.
            if (response.code in 200..299) {
                // The 2xx body must be a JSON object whose rog_status is an object. getValue
                // throws when rog_status is absent, and the catch below turns that into Failed.
                val answer = json.parseToJsonElement(response.body!!).jsonObject
                val rog = answer.getValue("rog_status").jsonObject
                // A missing is_rog, next_page or status becomes an empty string.
                // improveFamilyDetails is false unless stop_page.improve_family_details reads as
                // true.
                Answer.Saved(
                    memberlogin = memberlogin,
                    isRog = rog["is_rog"]?.jsonPrimitive?.content.orEmpty(),
                    nextPage = rog["next_page"]?.jsonPrimitive?.content.orEmpty(),
                    status = rog["status"]?.jsonPrimitive?.content.orEmpty(),
                    improveFamilyDetails = answer["stop_page"]?.jsonObject?.get("improve_family_details")?.jsonPrimitive?.booleanOrNull ?: false,
                    regLogger = authSession.accessToken,
                )
            } else {
                // The error body is read as AppServerError; an absent message gives an empty
                // string.
                Answer.Failed(json.decodeFromString<AppServerError>(response.body!!).error.message.orEmpty())
            }
        } catch (e: Exception) {
            // A body that cannot be parsed in either branch becomes Failed instead of an
            // exception.
            Answer.Failed(NetworkErrorMessages.messageFor(e))
        }
    }
}
