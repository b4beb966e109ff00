package com.zalvara.android.data.network.models.prompt

import com.google.gson.annotations.SerializedName

/** One part of an offer: its type (for example a percentage off) and its value. */
class OfferDetail {
    @SerializedName("type")
    var type: String? = null

    @SerializedName("value")
    var value: Int = 0
}
