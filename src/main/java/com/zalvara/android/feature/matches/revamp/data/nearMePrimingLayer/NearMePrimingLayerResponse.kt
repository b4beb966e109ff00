/*
 * Gson wrapper that reads the JSON "data" object into a Data value.
 */
package com.zalvara.android.feature.matches.revamp.data.nearMePrimingLayer

import com.google.gson.annotations.SerializedName

data class NearMePrimingLayerResponse(
    @SerializedName("data") var data: Data
)
