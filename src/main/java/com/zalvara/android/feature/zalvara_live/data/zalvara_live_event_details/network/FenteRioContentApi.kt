/*
 * Declares one suspending call that loads the event detail page content and returns it wrapped in
 * an ApiResult.
 */
package com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_details.network

import apiresult.ApiResult
import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_details.network.model.FenteRioDetailPageContentResponse

interface FenteRioContentApi {
    suspend fun fetchContent(): ApiResult<GenericData<FenteRioDetailPageContentResponse>>
}
