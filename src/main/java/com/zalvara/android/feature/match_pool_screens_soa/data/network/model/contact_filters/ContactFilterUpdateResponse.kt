/*
 * Gson model of the reply to a contact filter update.
 */
package com.zalvara.android.feature.match_pool_screens_soa.data.network.model.contact_filters

import com.google.gson.annotations.SerializedName

data class ContactFilterUpdateResponse(
    @SerializedName("data")
    val `data`: Data
) {
    /**
     * Holds cfflag, msg and ppChangeKeys, and inside this class it hides the package-level Data
     * that the update request sends.
     */
    data class Data(
        @SerializedName("cfflag")
        val cfflag: Boolean,
        @SerializedName("msg")
        val msg: String,
        @SerializedName("ppChangeKeys")
        val ppChangeKeys: List<String>
    )
}
