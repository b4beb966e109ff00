/*
 * Contract for fetching daily recommendation profiles, implemented by DRServiceApi.
 */
package com.zalvara.android.data.network.soa_api.dr

import apiresult.ApiResult

interface IDRServiceApi {


    suspend fun getDrProfiles(): ApiResult<DRServiceApi.DRServiceAPIResponse>

}
