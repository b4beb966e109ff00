package com.zalvara.android.data.network.models.dashboard.response

import com.google.gson.annotations.SerializedName

/**
 * When the app asks for a rating: after how many accepts, sent interests and received accepts,
 * whether the member may postpone and by how many days.
 */
data class AppRatingLayerConfig(
    @SerializedName("required_accept") val requiredAccept: Int = 0,
    @SerializedName("required_interest") val requiredInterest: Int = 0,
    @SerializedName("required_accept_received") val requiredAcceptReceived: Int = 0,
    @SerializedName("postpone_allowed") val postponeAllowed: Int = 0,
    @SerializedName("required_postponed_days") val requiredPostponedDays: Int = 0,
    /** Accepts the member must have sent before the rating layer shows. */
    @SerializedName("required_accept_sent_gender") val required_accept_sent_gender: Int = 0,
    /** Days between two Google Play in-app rating prompts. */
    @SerializedName("google_play_in_app_rating_cache") val googlePlayInAppRatingCache: Int = 0,
    /** Which triggers may ask for a rating: an AppRatingTriggerAccess name (none when absent). */
    @SerializedName("access") val access: String = "Disabled"
)
