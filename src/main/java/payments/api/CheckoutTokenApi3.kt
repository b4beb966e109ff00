/*
 * Declares one suspending call that turns a key and card fields into a CheckoutTokenResponse
 * inside ApiResult.
 */
package payments.api

import com.zalvara.payments.data.api.model.CheckoutTokenResponse
import apiresult.ApiResult

interface CheckoutTokenApi3 {
    suspend fun createToken(
        key: String,
        cardBin: String,
        cvv: String,
        nameOnCard: String,
        month: String,
        year: String,
    ): ApiResult<CheckoutTokenResponse>
}
