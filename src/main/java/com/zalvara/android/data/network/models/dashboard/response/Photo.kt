package com.zalvara.android.data.network.models.dashboard.response

import com.google.gson.annotations.SerializedName

/** One photo of a member as the SOA pages send it: the host and the path of each size. */
class Photo {
    @SerializedName("domain_name")
    var domainName: String? = null

    @SerializedName("small")
    var small: String? = null

    @SerializedName("medium")
    var medium: String? = null

    @SerializedName("large")
    var large: String? = null
}
