/*
 * Callbacks for taps in the list: asking for permissions, opening chat or a profile, and starting
 * a meet from a log entry or, with a call type, from an online member.
 */
package com.zalvara.android.feature.chat.meet_tab

import com.zalvara.android.feature.chat.meet.receivers.CallType
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants

interface MeetItemClickEvent {
    fun askForPermission()

    fun gotoChat(memberData: OnlineMeetMember)

    fun openProfile(
        profileId: String,
        adapterPosition: Int,
        profileType: ProfileTypeConstants,
        isMember: Boolean = false
    )

    fun startZalvaraMeet(logs: MeetsLog)

    fun startZalvaraMeet(logs: OnlineMeetMember, callType: CallType)
}
