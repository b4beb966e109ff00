package com.zalvara.android.data.network.models.dashboard.response

import com.google.gson.annotations.SerializedName

/** The app data's "message_text" block: the recently joined matches banner's texts. */
class MessageText(
    @SerializedName("recently_joined_banner") val recentlyJoinedBannerData: RecentlyJoinedBannerData? = null
)
