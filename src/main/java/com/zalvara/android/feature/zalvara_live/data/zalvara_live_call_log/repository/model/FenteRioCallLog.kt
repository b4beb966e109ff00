package com.zalvara.android.feature.zalvara_live.data.zalvara_live_call_log.repository.model

import com.google.gson.annotations.SerializedName
import com.zalvara.android.feature.profile.detail.data.Paginator
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.feature.profile.detail.data.Search

/**
 * Call-log response. The "data" key fills profiles and "request_count" fills requestCount.
 * FenteRioCallLogApiImpl reads only profiles.
 */
data class FenteRioCallLog(
    val paginator: Paginator? = null,
    val search: Search? = null,
    @SerializedName("data")
    val profiles: List<Profile>? = null,
    val featured: List<Profile>? = null,
    @SerializedName("request_count")
    val requestCount: Int = 0,
    val code:Int
)
