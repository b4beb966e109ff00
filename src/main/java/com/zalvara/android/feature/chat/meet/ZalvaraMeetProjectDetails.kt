package com.zalvara.android.feature.chat.meet

import com.google.gson.annotations.SerializedName

/**
 * The app data's "video_call" / "voice_call" block: the experiment bucket of the calling feature,
 * whether the chat banner shows, and the calling project's parameters.
 */
data class ZalvaraMeetProjectDetails(
    @SerializedName("bucket") val experimentBucket: String? = null,
    @SerializedName("show_banner") val showBanner: Boolean? = null,
    @SerializedName("project_params") val projectParams: Credentials? = null
) {
    /** The calling project's parameters; nothing in the app reads one of them yet. */
    class Credentials
}
