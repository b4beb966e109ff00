/*
 * Gson model holding a single display_mode string, empty when the key is absent.
 */
package com.zalvara.android.feature.match_pool_screens_soa.data.network.model.ppa

import com.google.gson.annotations.SerializedName

data class MotherTongue(
        @SerializedName("display_mode")
        val displayMode: String = ""
)
