/*
 * Carries a contact filter update with its filter_for target, the ppconfirm flag, defaulting to
 * false, and an optional removeCasteFromPp value, each mapped by Gson to its JSON key.
 */
package com.zalvara.android.feature.match_pool_screens_soa.data.network.model.contact_filters

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("contact_filter")
    val contactFilter: ContactFilterUpdateData,
    @SerializedName("filter_for")
    val filterFor: String = "",
    @SerializedName("ppconfirm")
    val ppconfirm: Boolean = false,
    @SerializedName("removeCasteFromPp")
    val removeCasteFromPp: String? = null
)
