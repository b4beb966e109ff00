package com.zalvara.android.data.network.models.request.batch

import com.google.gson.annotations.SerializedName

/** One sub-request of a batch call whose query is a model object (the count batch). */
class BatchItem<T> {
    @SerializedName("method")
    var method: String? = null

    @SerializedName("relative_url")
    var relativeUrl: String? = null

    @SerializedName("query")
    var query: T? = null
}
