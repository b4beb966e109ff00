package calltracking

import app.belledex.analytics.TrackerData
import app.voip.tracking.VoipCallTracker
import com.zalvara.android.feature.chat.meet.data.CallDetails

/**
 * The actions a member takes on a call screen, each sent once through the VOIP tracker with the
 * call, the other member and how long the call had run.
 */
interface CallTracking {

    sealed class Action(val event: String) {
        object Accept : Action("call_accept_click")
        object Decline : Action("call_decline_click")
        object Disconnect : Action("call_end_click")
        object Back : Action("call_minimize_back")
        object OpenProfile : Action("call_profile_click")
        class MuteChanged(muted: Boolean) : Action(if (muted) "call_mute_on" else "call_mute_off")
        class SpeakerChanged(on: Boolean) : Action(if (on) "call_speaker_on" else "call_speaker_off")
    }

    fun trackCallActions(
        tracker: VoipCallTracker,
        callDetails: CallDetails,
        durationInSecs: Long,
        action: Action,
    ) {
        tracker.trackEvent(
            TrackerData.DuringCallTrackerData(
                callId = callDetails.callId,
                duration = durationInSecs.toInt(),
                event = action.event,
                profileId = callDetails.profileCallDetails.profileId,
            )
        )
    }
}
