package registration

import com.zalvara.kmm.members.registration.data.model.MetaData
import com.zalvara.kmm.members.registration.data.model.RegInputData

/**
 * Creates the member's profile from what page 1 collected (POST api/profiles/user-save) and checks
 * whether a sign-up email is already registered.
 */
interface RegisterProfile {

    data class Request(val regInputData: RegInputData, val metaData: MetaData?)

    sealed class Response

    /** url: where the new member goes next; token: the new session's access token. */
    data class Success(val url: String, val token: String, val memberId: String) : Response()

    data class Failure(val message: String?) : Response()

    suspend fun register(request: Request): Response

    /** The server's error code for the email (e.g. "email_address_already_registered"), or null. */
    suspend fun validateSignupEmail(email: String): String?
}
