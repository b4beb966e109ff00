/*
 * Turns clicks on the voice and video permission, opt-in and call-info banners into analytics
 * event names and sends each one through meetTrackerVOIP. Every method is an extension on
 * ZalvaraMeetOptInBannerView, so an implementer can only call it with a banner view as receiver.
 * The call type picks the voice or video form of the event name.
 */
package meet.voip.banner

import app.belledex.analytics.TrackerData
import com.zalvara.android.feature.chat.meet.receivers.CallType
import com.zalvara.android.feature.zalvara_meet_voice.presentation.zalvara_meet_opt_in_banner.view.ZalvaraMeetOptInBannerView

/**
 * Each default method sends exactly one event through meetTrackerVOIP. Only the event name
 * differs between them; the tracker data type is the same.
 */
interface MeetOptInBannerActions {

    fun ZalvaraMeetOptInBannerView.trackPermissionBannerClose(
        callType: CallType
    ) {
        // Any call type other than CallType.Voice, not only video, takes the video event name.
        val eventName = if (callType == CallType.Voice) {
            "chat_voicepermissionbanner_close_click"
        } else {
            "chat_videopermissionbanner_close_click"
        }
        meetTrackerVOIP
            .track(
                TrackerData.PermissionBannerTrackerData(
                    event = eventName
                )
            )
    }

    fun ZalvaraMeetOptInBannerView.trackPermissionBannerCta(
        callType: CallType
    ) {
        // The same voice-or-else-video rule applies here, so a call type that is neither still
        // logs the video CTA event.
        val eventName = if (callType == CallType.Voice) {
            "chat_voicepermissionbanner_cta_click"
        } else {
            "chat_videopermissionbanner_cta_click"
        }
        meetTrackerVOIP
            .track(
                TrackerData.PermissionBannerTrackerData(
                    event = eventName
                )
            )
    }

    fun ZalvaraMeetOptInBannerView.trackOptInBannerCta(
        callType: CallType
    ) {
        val eventName = if (callType == CallType.Voice) {
            "chat_voiceoptinbanner_cta_click"
        } else {
            "chat_videooptinbanner_cta_click"
        }
        meetTrackerVOIP
            .track(
                TrackerData.PermissionBannerTrackerData(
                    event = eventName
                )
            )
    }

    fun ZalvaraMeetOptInBannerView.trackCallInfoBannerClose(
        callType: CallType,
        isCallInfoBanner: Boolean
    ) {
        // Branch order matters: isCallInfoBanner is checked before callType, so closing a
        // call-info banner always logs the voice call-info event, even during a video call.
        val eventName = when {
            isCallInfoBanner -> "chat_voicecallinfobanner_close_click"
            callType == CallType.Voice -> "chat_voiceoptinbanner_close_click"
            else -> "chat_videoptinbanner_close_click"
        }
        meetTrackerVOIP
            .track(
                TrackerData.PermissionBannerTrackerData(
                    event = eventName
                )
            )
    }
}
