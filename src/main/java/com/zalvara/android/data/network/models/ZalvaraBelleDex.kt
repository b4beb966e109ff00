package com.zalvara.android.data.network.models

import com.google.gson.annotations.SerializedName

/**
 * A member's meet settings for one call type (video or audio): status (e.g. "can_meet"), the
 * preferred time, and whether a meet, or a gamified one, is allowed. Built empty and filled by
 * setters when read from the database.
 */
class ZalvaraBelleDex {
    @SerializedName("status")
    var status: String? = null

    @SerializedName("preferred_time")
    var preferredTime: String? = null

    @SerializedName("can_meet")
    var isCanMeet: Boolean = false

    @SerializedName("can_meet_gamified")
    var isCanMeetGamified: Boolean = false
}
