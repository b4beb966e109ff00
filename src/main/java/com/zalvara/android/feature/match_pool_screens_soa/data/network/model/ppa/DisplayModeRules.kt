/*
 * Gson model with optional rule entries under the marital_status, industry and religion keys, each
 * null by default, so callers must handle any of them being absent.
 */
package com.zalvara.android.feature.match_pool_screens_soa.data.network.model.ppa

import com.google.gson.annotations.SerializedName

data class DisplayModeRules(
    @SerializedName("marital_status") val maritalStatus: In? = null,
    @SerializedName("industry") val industry: In? = null,
    @SerializedName("religion") val religion: In? = null
)
