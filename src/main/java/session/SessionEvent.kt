package session

import com.zalvara.android.feature.chat.meet.IZalvaraMeetSdkEventSource.Events.MeetCall

/** One-off events of a live event's call, as the session view model pushes them. */
sealed class SessionEvent {
    /** The incoming call may be accepted: [payload] is the meet manager's call event. */
    data class CallAccepted(val payload: MeetCall) : SessionEvent()

    /** The other side's audio, video and network changed while connected. */
    data class PartnerState(val audioMuted: Boolean, val videoOff: Boolean, val networkPoor: Boolean) : SessionEvent()

    /** An outgoing call was not answered in time. */
    object Timeout : SessionEvent()

    object Reset : SessionEvent()
}
