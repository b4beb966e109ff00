/*
 * Declares a suspending call that posts a visit record, carrying no payload on success.
 */
package payments.api

import com.zalvara.payments.data.api.model.PPVisitRequestModel
import apiresult.ApiResult

interface VisitReporter {
    suspend fun postVisit(
        requestModel: PPVisitRequestModel
    ): ApiResult<Unit>
}
