/*
 * Contract for posting a registration event for a page and returning the typed API result.
 */
package registration.event

import apiresult.ApiResult
import com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model.BaseResponse

interface RegEventApi {
    suspend fun registerRegEvent(page: String): ApiResult<BaseResponse<String>>
}
