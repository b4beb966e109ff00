/*
 * Declares a parameterless suspending fetch of DownTimeMessaging, returned as an ApiResult.
 */
package payments.api

import com.zalvara.payments.data.api.model.DownTimeMessaging
import apiresult.ApiResult

interface DownTimeMessagingApi  {

    suspend fun getDownTimeMessaging(): ApiResult<DownTimeMessaging>
}
