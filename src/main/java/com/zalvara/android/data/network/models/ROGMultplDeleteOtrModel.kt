package com.zalvara.android.data.network.models

import com.google.gson.annotations.SerializedName

/** The answer to the multiple-profiles confirmation: a login token, or the page the member is stopped at. */
data class ROGMultplDeleteOtrModel(
    @SerializedName("rogDltOtrData") val rogDltOtrData: Data = Data(),
) {
    data class Data(
        @SerializedName("doLogin") val doLogin: String? = null,
        @SerializedName("stopPage") val stopPage: String? = null,
    )
}
