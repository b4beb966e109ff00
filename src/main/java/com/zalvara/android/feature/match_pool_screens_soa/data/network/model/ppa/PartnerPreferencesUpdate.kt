/*
 * Update payload with PPAUpdateData under the data key and PPAUpdateMetaData under metadata; both
 * are mutable and non-null.
 */
package com.zalvara.android.feature.match_pool_screens_soa.data.network.model.ppa

import com.google.gson.annotations.SerializedName

data class PartnerPreferencesUpdate(
    @SerializedName("data")
    var data: PPAUpdateData,
    @SerializedName("metadata")
    var metadata: PPAUpdateMetaData,
)
