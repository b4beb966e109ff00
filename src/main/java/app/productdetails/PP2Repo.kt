/*
 * Suspending contract that loads the second payment page data wrapped in ApiResult.
 */
package app.productdetails

import com.zalvara.payments.data.api.model.PP2PageData
import apiresult.ApiResult

interface PP2Repo
{
    suspend  fun fetchCartDetails(): ApiResult< PP2PageData >

}
