/*
 * Contract for fetching one event's call-log profile list, wrapped in ApiResult.
 */
package com.zalvara.android.feature.zalvara_live.data.zalvara_live_call_log.repository.network

import apiresult.ApiResult
import com.zalvara.android.feature.profile.detail.data.Profile

interface FenteRioCallLogApi {
    suspend fun fetch(eventId: Int): ApiResult<List<Profile>>
}
