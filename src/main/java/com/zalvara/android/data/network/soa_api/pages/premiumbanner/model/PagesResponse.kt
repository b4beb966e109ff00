package com.zalvara.android.data.network.soa_api.pages.premiumbanner.model

import com.google.gson.annotations.SerializedName

/** The members of the premium banners (the "pages" listing of banner profiles). */
class PagesResponse {
    @SerializedName("data")
    var data: MutableList<PagesResponseData> = mutableListOf()
}
