/*
 * Declares a suspend fetch of contact details for a member login, wrapped in an ApiResult.
 */
package registration.contact.details

import apiresult.ApiResult
import com.zalvara.kmm.members.registration.data.registration.repository.network.model.ContactDetailsResponse

interface ContactDetailsApi {
    suspend fun getContactDetails(
        memberLogin: String
    ): ApiResult<ContactDetailsResponse>
}
