package com.zalvara.android.feature.zalvara_live.data.zalvara_live_stoppage.network

import apiresult.ApiResult

/** The live-event stoppage's endpoint: the member's answer on a stoppage sheet. */
interface FenteRioStoppageApi {
    suspend fun sendUserAction(stoppageUserAction: StoppageUserAction): ApiResult<Any?>
}
