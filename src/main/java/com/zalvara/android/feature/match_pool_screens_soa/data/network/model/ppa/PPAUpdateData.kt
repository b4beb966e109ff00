/*
 * Gson wrapper whose only field, the mutable partner, holds the PPAUpdatePartner read from
 * "partner".
 */
package com.zalvara.android.feature.match_pool_screens_soa.data.network.model.ppa

import com.google.gson.annotations.SerializedName

data class PPAUpdateData(
        @SerializedName("partner")
        var partner: PPAUpdatePartner
)
