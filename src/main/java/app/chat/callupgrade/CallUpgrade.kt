/*
 * Picks the analytics event for a chat call-upgrade tap by call type and sends it through the VOIP
 * tracker.
 */
package app.chat.callupgrade

import app.belledex.analytics.TrackerData
import app.voip.tracking.VoipCallTracker
import com.zalvara.android.feature.chat.meet.receivers.CallType

internal fun VoipCallTracker.sendCallUpgradeClick(callType: CallType) {
    // Only CallType.Voice gets the voice event; any other call type is reported with the video
    // event name.
    val event = if (callType == CallType.Voice) "chat_screen_voice_call_upgrade_click" else "chats_screen_video_call_upgrade_click"
    this.trackEvent(TrackerData.VOIPMiscellaneousTrackerData(event))
}
