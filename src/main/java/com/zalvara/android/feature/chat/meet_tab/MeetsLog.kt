package com.zalvara.android.feature.chat.meet_tab

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.zalvara.android.data.models.relationship.RelationshipStatus
import com.zalvara.android.data.network.models.MessagesModel
import com.zalvara.android.data.network.models.ZalvaraBelleDex
import com.zalvara.android.feature.chat.meet.receivers.CallType
import displayable.DisplayableItem

/**
 * One row of the meet (call) log with one profile: logId is its place in the list the server
 * returned; videoCallLog holds one display line per call, latestLog the newest call's message.
 */
@Entity
data class MeetsLog(
    @PrimaryKey
    val logId: Int,
    val profileId: String,
    val profileName: String,
    val profilePic: String?,
    val meetOnlineStatus: MeetOnlineStatus,
    val videoCallLog: List<String>,
    val latestLog: MessagesModel?,
    val callType: CallType?,
    val profileGender: String,
    val callReason: String,
    val relationshipStatus: RelationshipStatus?,
    val videoBelleDex: ZalvaraBelleDex,
    val audioBelleDex: ZalvaraBelleDex
) : DisplayableItem
