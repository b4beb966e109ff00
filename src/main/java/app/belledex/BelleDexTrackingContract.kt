/*
 * Sends analytics events from the settings sheet. Each extension maps Voice to the voice event
 * name and any other call type to the video name, then passes it through the sheet's
 * meetTrackerVOIP as PermissionBannerTrackerData.
 */
package app.belledex

import app.belledex.analytics.TrackerData
import com.zalvara.android.feature.chat.meet.receivers.CallType
import com.zalvara.android.feature.zalvara_meet_voice.presentation.zalvara_meet_settings_bottomsheet.fragment.ZalvaraBelleDexBottomSheetFragment

interface BelleDexTrackingContract {

    fun ZalvaraBelleDexBottomSheetFragment.trackOptOutConfirmClick(callType: CallType) {
        // For example, CallType.Video produces the video opt-out name.
        val consent = if (callType == CallType.Voice) "voicecalloptout_confirm_click" else "videocalloptout_confirm_click"
        meetTrackerVOIP.trackEvent(TrackerData.PermissionBannerTrackerData(consent))
    }

    fun ZalvaraBelleDexBottomSheetFragment.trackPrivacySubmitClick(callType: CallType) {
        val consent = if (callType == CallType.Voice) "voice_privacysetting_submit_click" else "video_privacysetting_submit_click"
        meetTrackerVOIP.trackEvent(TrackerData.PermissionBannerTrackerData(consent))
    }

}
