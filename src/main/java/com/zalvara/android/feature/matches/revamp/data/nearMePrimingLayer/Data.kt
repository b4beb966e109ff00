/*
 * Gson model that maps the JSON key near-me-priming-layer to a Boolean.
 */
package com.zalvara.android.feature.matches.revamp.data.nearMePrimingLayer

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("near-me-priming-layer")
    val nearMePrimingLayer: Boolean
)
