/*
 * Models one page of a profile list response read by Gson, carrying paging, search, main and
 * featured profiles, counters, toggle flags and near-me data.
 */
package com.zalvara.android.feature.profile.detail.data

import com.google.gson.annotations.SerializedName

data class ProfileListPage(

    val paginator: Paginator? = null,
    val search: Search? = null,
    @SerializedName("data")
    val profiles: List<Profile>? = null,
    val featured: List<Profile>? = null,
    @SerializedName("request_count")
    val requestCount: Int = 0,
    val code: Int,
    val mostPreferenceSwitch: String? = null,
    val isSystemTriggered: Boolean? = null,
    val showMostPpToggleLayer: Boolean? = null,
    val mostPpRensatoCount: Int = 0,
    val nearMeLocation: NearMeLocation? = null,
    @SerializedName("near_me_bucket_transition_index")
    val nearMeBucketTransitionIndex: Int? = null,
    @SerializedName("bucket_transition_index")
    val inActiveUserBucketTransitionIndex: Int? = null
)
