package com.zalvara.kmm.engagement.profile.data.profile.repository.network.model

import com.zalvara.android.feature.profile.detail.data.ChatStatus
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * lastonlinestatus_time has no default, so JSON without that key fails to decode; the other two
 * fields fall back to null.
 */
@Serializable
data class ChatDetails(
        @SerialName("icon_status")
        val icon_status : String?=null,
        val lastonlinestatus_time : Long,
        @SerialName("lastonlinetext")
        val lastOnlineText : String? = null
){
        // Falls back to Idle when the status is missing or not a known ChatStatus name.
        fun iconStatus() : ChatStatus =
                try {
                        ChatStatus.valueOf(icon_status ?: "")
                } catch (ex: Exception){ ChatStatus.Idle }
}
