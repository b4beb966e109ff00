/*
 * Gson model whose data key holds a nullable list of DataItem entries, named in full from this
 * same package.
 */
package com.zalvara.android.feature.match_pool_screens_soa.data.network.model.ppa

import com.google.gson.annotations.SerializedName

data class PartnerPreferencesResponse(
    @SerializedName("data")
    val data: List<com.zalvara.android.feature.match_pool_screens_soa.data.network.model.ppa.DataItem>?

)
