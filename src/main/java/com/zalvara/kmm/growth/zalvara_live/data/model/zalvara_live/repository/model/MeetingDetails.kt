/*
 * Serializable meeting record carrying a call flag, two session identifiers, and start and end
 * times as Long values.
 */
package com.zalvara.kmm.growth.zalvara_live.data.model.zalvara_live.repository.model

import kotlinx.serialization.Serializable

@Serializable
data class MeetingDetails(
    val initiateCall: Boolean,
    val vendorSessionId : String,
    val cometChatSessionId: String,
    val startTime: Long,
    val endTime : Long,
)
