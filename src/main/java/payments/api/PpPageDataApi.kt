/*
 * Declares a parameterless suspending fetch of PP2PageData, returned as an ApiResult.
 */
package payments.api

import com.zalvara.payments.data.api.model.PP2PageData
import apiresult.ApiResult

interface PpPageDataApi  {

    suspend fun getPageData(): ApiResult<PP2PageData>
}
