/*
 * Gson wrapper whose district key holds the DistrictFq lists model.
 */
package com.zalvara.android.feature.match_pool_screens_soa.data.network.model.ppa

import com.google.gson.annotations.SerializedName

data class Fq(
    @SerializedName("district")
    val district: DistrictFq
)
