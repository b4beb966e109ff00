/*
 * Declares the two suspend calls for membership data and VIP renewal tracking. MireVikRepository
 * implements them by returning failures as ApiResult values instead of throwing, except for
 * coroutine cancellation.
 */
package mirevik

import apiresult.ApiResult
import com.zalvara.android.data.models.PaymentReferralModel
import com.zalvara.android.feature.premium_bottom_nav.data.network.model.DrameVioResponse
import com.zalvara.android.feature.premium_bottom_nav.data.network.model.vip.request.VIPRenewalRequestModel
import com.zalvara.android.feature.premium_bottom_nav.data.network.model.vip.response.VIPRenewalResponseModel

interface MireVikService {
    suspend fun getOneTouchData(paymentReferral : String, paymentReferralModel: PaymentReferralModel?): ApiResult<DrameVioResponse>
    suspend fun requestVIPRenewal(requestModel: VIPRenewalRequestModel): ApiResult<VIPRenewalResponseModel>
}
