package com.zalvara.android.data.network.models.response.nearme_geo_location

import com.google.gson.annotations.SerializedName

/**
 * The app data's "nearme_geo_location": whether a place may be typed in by hand, and after how
 * many characters the places lookup starts.
 */
data class NearMeGeoLocationRemote(
    @SerializedName("manual") val manual: Manual? = null
) {
    data class Manual(
        @SerializedName("enable") val enable: Boolean? = null,
        @SerializedName("chars") val chars: Int? = null
    )
}
