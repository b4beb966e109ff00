package com.zalvara.android.feature.chat.meet.data

import android.os.Parcelable
import com.zalvara.android.feature.chat.meet.CallContext
import com.zalvara.android.feature.chat.meet.IZalvaraMeetSdkEventSource
import com.zalvara.android.feature.chat.meet.receivers.CallType
import kotlinx.parcelize.Parcelize

/**
 * One meet call as the call screens follow it: who started it, its id and start time, its current
 * state, both sides (the member and the profile called or calling), its type and context, and how
 * it went (whether it rang, why it ended, whether the other side was busy).
 */
@Parcelize
data class CallDetails(
    val isInitiator: Boolean,
    val callId: String,
    val callStartTime: String,
    val callState: IZalvaraMeetSdkEventSource.Events.MeetCall.CallState,
    val memberCallDetails: MemberCallDetails,
    val profileCallDetails: ProfileCallDetails,
    val isCallWithGamifiedProfile: Boolean = false,
    val callContext: CallContext = CallContext.ZalvaraMeet,
    val callType: CallType,
    val endReason: String? = null,
    val hasCallRinged: Boolean = false,
    val isRemoteBusy: Boolean = false,
) : Parcelable
