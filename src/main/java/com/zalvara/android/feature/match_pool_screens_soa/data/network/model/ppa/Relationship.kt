package com.zalvara.android.feature.match_pool_screens_soa.data.network.model.ppa

import com.google.gson.annotations.SerializedName

//region Relationship
data class Relationship(
    @SerializedName("display_mode")
    val displayMode: String = ""
)
//endregion
