/*
 * Gson fills these classes from the config JSON. Every parameter has a default, so each class has
 * a no-argument constructor, and a key missing from the JSON keeps its default instead of null.
 */
package com.zalvara.android.data.network.models.dashboard.response

import com.google.gson.annotations.SerializedName

/**
 * The free-trial offer's texts: the stoppage page, the one shown during registration and the
 * sticker, with the days left and the member's bucket.
 */
data class ElnoLiaConfigInfo(
    @SerializedName("pending_days") val pendingDays: Int = 0,
    @SerializedName("bucket") val bucket: String? = null,
    @SerializedName("stoppage_info") val stoppageInfo: StoppageInfo = StoppageInfo(),
    @SerializedName("sticker_info") val stickerInfo: StickerInfo = StickerInfo()
) {
    /**
     * The stoppage texts; the registration variant stays null when it is absent.
     */
    data class StoppageInfo(
        @SerializedName("main_text") val mainText: String = "",
        @SerializedName("full_description") val fullDescription: String = "",
        @SerializedName("cta_text") val ctaText: String = "",
        @SerializedName("calendar_text") val calendarText: String = "",
        @SerializedName("reg_stoppage_info") val regStoppageInfo: RegStoppageInfo? = null
    )

    /**
     * The fields without annotations are matched by their own names, so formatted_text, txt_1 and
     * txt_2 must keep that spelling.
     */
    data class RegStoppageInfo(
        @SerializedName("full_description") val fullDescription: String? = null,
        val formatted_text: String? = null,
        val txt_1: String? = null,
        val txt_2: String? = null
    )

    /**
     * The sticker texts default to empty strings.
     */
    data class StickerInfo(
        @SerializedName("main_text") val mainText: String = "",
        @SerializedName("description_text") val descriptionText: String = "",
        @SerializedName("cta_text") val ctaText: String = ""
    )
}
