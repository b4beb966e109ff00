/*
 * Declares a parameterless suspending fetch of EmiDetails, returned as an ApiResult.
 */
package payments.api

import com.zalvara.payments.data.api.model.api_response.EmiDetails
import apiresult.ApiResult

interface EmiDetailsApi  {
    suspend fun getEmiDetails(): ApiResult<EmiDetails>
}
