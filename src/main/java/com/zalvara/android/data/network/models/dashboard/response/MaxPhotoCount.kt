package com.zalvara.android.data.network.models.dashboard.response

import com.google.gson.annotations.SerializedName

/** The app data's "photo_count" block: how many photos a member may upload. */
class MaxPhotoCount(
    @SerializedName("maximum_photos") val maximum_photos: Int = 0
)
