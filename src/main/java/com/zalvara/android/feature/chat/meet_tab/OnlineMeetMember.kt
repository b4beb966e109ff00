package com.zalvara.android.feature.chat.meet_tab

import androidx.room.ColumnInfo
import androidx.room.DatabaseView
import androidx.room.Embedded
import com.zalvara.android.data.models.relationship.RelationshipStatus
import com.zalvara.android.data.network.models.ZalvaraBelleDex
import com.zalvara.android.feature.profile.detail.data.ChatStatus
import displayable.DisplayableItem

/**
 * A member whose meet settings are stored, joined with the stored profile (the database view
 * online_meet_member): the video (zalvaraBelleDex) and audio settings and the profile's display
 * fields.
 */
@DatabaseView(
    viewName = "online_meet_member",
    value = "Select meet_settings.*, profile.id, profile.basicdisplayName, profile.photoDetailsphotos,photoDetailsstatus, chatDetailsicon_status, relationshipActions_contactstatus, chatDetailslastOnlineText, profile.basicgender, profile.briefInfoage, profile.briefInfoheight, profile.briefInfomotherTongue, profile.briefInfolocation  from  meet_settings inner join  profile on meet_settings.profileId = profile.id"
)
data class OnlineMeetMember(
    val profileId: String,
    @Embedded(prefix = "video")
    val zalvaraBelleDex: ZalvaraBelleDex,
    @Embedded(prefix = "audio")
    val audioBelleDex: ZalvaraBelleDex,
    @ColumnInfo(name = "basicdisplayName")
    val profileName: String,
    @ColumnInfo(name = "photoDetailsphotos")
    val profilePic: String?,
    @ColumnInfo(name = "photoDetailsstatus")
    val photoStatus: String,
    @ColumnInfo(name = "chatDetailsicon_status")
    val chatStatus: String?,
    @ColumnInfo(name = "relationshipActions_contactstatus")
    val relationshipStatus: RelationshipStatus,
    @ColumnInfo(name = "chatDetailslastOnlineText")
    val lastOnlineStatus: String,
    @ColumnInfo(name = "basicgender")
    val profileGender: String,
    @ColumnInfo(name = "briefInfoage")
    val age: String,
    @ColumnInfo(name = "briefInfoheight")
    val height: String,
    @ColumnInfo(name = "briefInfomotherTongue")
    val motherTongue: String,
    @ColumnInfo(name = "briefInfolocation")
    val location: String
) : DisplayableItem {

    /**
     * ONLINE when the chat icon says Online and the member can take a video meet now (the rule
     * of getOnlineStatus); an unknown icon status counts as Idle.
     */
    val chatOnlineStatus: MeetOnlineStatus
        get() = getOnlineStatus(
            ChatStatus.values().firstOrNull { it.name == chatStatus } ?: ChatStatus.Idle,
            zalvaraBelleDex.status
        )
}
