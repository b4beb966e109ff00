/*
 * Gson model for a single object whose only field, bucket, is a string read from the JSON key
 * "bucket".
 */
package com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_listing.repository.network.model

import com.google.gson.annotations.SerializedName

data class FenteRioBucket(
    @SerializedName("bucket")
    val bucket: String
)
