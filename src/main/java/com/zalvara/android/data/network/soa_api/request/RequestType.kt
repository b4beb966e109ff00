package com.zalvara.android.data.network.soa_api.request

import com.google.gson.annotations.SerializedName

/**
 * The kind of request one member sends another, as the relationship API names it.
 */
enum class RequestType {
    @SerializedName("connect")
    CONNECT,

    @SerializedName("photo")
    PHOTO
}
