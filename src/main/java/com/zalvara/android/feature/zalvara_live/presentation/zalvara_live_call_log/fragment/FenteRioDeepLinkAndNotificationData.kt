/*
 * Turns a string map from a deep link or notification into call-log data. Gson writes the map out
 * as JSON and reads it back into this class by the serialized names. The companion then copies the
 * four fields, plus the given referrer, into FenteRioEventCallLogData.
 */
package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_call_log.fragment

import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_tracking.tracking.FenteRioEventCardReferrer
import kotlinx.parcelize.Parcelize

@Parcelize
data class FenteRioDeepLinkAndNotificationData(
    @SerializedName("id")
    val eventId: Int,
    @SerializedName("name")
    val eventName: String,
    @SerializedName("start_date")
    val startDate: String,
    @SerializedName("feedback_url")
    val feedbackUrl: String?,
) : Parcelable {
    companion object {
        fun fromObjectMap(objMap: Map<String, String>, referrer: FenteRioEventCardReferrer): FenteRioEventCallLogData {
            val gson = Gson()
            val json = gson.toJson(objMap);
            // Map keys must match the serialized names, and other keys are ignored. Gson parses
            // the string id as a number, so "id" to "42" yields eventId 42.
            val data = gson.fromJson(json, FenteRioDeepLinkAndNotificationData::class.java)
            return toCallLogData(data, referrer)
        }

        private fun toCallLogData(callLogData: FenteRioDeepLinkAndNotificationData, referrer: FenteRioEventCardReferrer): FenteRioEventCallLogData {
            return FenteRioEventCallLogData(
                callLogData.eventId,
                callLogData.eventName,
                callLogData.startDate,
                callLogData.feedbackUrl,
                referrer
            )
        }
    }
}
