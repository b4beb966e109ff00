package com.zalvara.android.feature.match_pool_screens_soa.data.network.model.ppa

import com.google.gson.annotations.SerializedName

//region Religion
data class Religion(
    @SerializedName("display_mode")
    val displayMode: String = ""
)
//endregion
