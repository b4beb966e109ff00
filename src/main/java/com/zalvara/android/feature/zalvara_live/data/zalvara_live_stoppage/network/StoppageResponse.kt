package com.zalvara.android.feature.zalvara_live.data.zalvara_live_stoppage.network

/** Whether the server took the stoppage action. */
data class StoppageResponse(val isSuccess: Boolean)
