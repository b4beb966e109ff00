/*
 * Maps meeting-availability JSON and derives an enum status, icon visibility and a time-mismatch
 * check from status.
 */
package com.zalvara.android.feature.profile.detail.data.chat

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.annotations.SerializedName
import com.zalvara.android.feature.profile.detail.data.meet.CanMeetStatus

data class AudioVideo(
    @SerializedName("can_meet")
        val canMeet: Boolean,
    @SerializedName("can_meet_gamified")
        val canMeetGamified: Boolean,
    @SerializedName("preferred_time")
        val preferredTime: String,
    @SerializedName("status")
        val status: String
) {
    val canMeetStatus: CanMeetStatus
        get() = try {
            CanMeetStatus.valueOf(status)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            CanMeetStatus.cant_meet
        }

    /**
     * Unlike canMeetStatus, this compares case-insensitively and also requires canMeet.
     */
    val showIcon: Boolean
        get() = canMeet && status.equals("can_meet", ignoreCase = true)

    fun isTimMismatch(): Boolean = status.equals("time_mismatch", ignoreCase = true)
}
