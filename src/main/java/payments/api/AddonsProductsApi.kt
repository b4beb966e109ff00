/*
 * Declares a suspending fetch of AddonsProducts for a string options map.
 */
package payments.api

import com.zalvara.payments.data.api.model.AddonsProducts
import apiresult.ApiResult

interface AddonsProductsApi  {

    suspend fun getAddonProducts(options: Map<String, String>): ApiResult<AddonsProducts>
}
