package com.zalvara.android.data.network.models.prompt

import com.google.gson.annotations.SerializedName

/** The offer's code and its details (the first one is what the banner prompt shows). */
class PromptResponseData {
    @SerializedName("offer_code")
    var offerCode: String? = null

    @SerializedName("offer_details")
    var offerDetails: MutableList<OfferDetail>? = null
}
