/*
 * Extension that records a call-start click on a VoipCallTracker; any call type other than Voice
 * is reported as a video call event.
 */
package app.call.events

import app.belledex.analytics.TrackerData
import app.voip.tracking.VoipCallTracker
import com.zalvara.android.feature.chat.meet.receivers.CallType

fun VoipCallTracker.trackCallInitiate(callType: CallType, profileId: String) {
    val eventString = if (callType == CallType.Voice) {
        "voice_call_initiate_click"
    } else {
        "video_call_initiate_click"
    }
    trackEvent(TrackerData.CallTrackerData(eventString, profileId))
}
