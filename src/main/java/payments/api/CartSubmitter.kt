/*
 * Declares a suspending call that submits a cart built from product, discount and add-on codes,
 * returning an ApiResult.
 */
package payments.api

import com.zalvara.payments.data.api.model.SubmitCartResponse
import apiresult.ApiResult

interface CartSubmitter {
    suspend fun submitCart(
        productCode: String,
        discountCode: String,
        isPTP: Boolean,
        addonProducts: List<String>
    ): ApiResult<SubmitCartResponse>
}
