package optinbannerparent

import com.zalvara.android.feature.chat.meet.receivers.CallType

/** What the screen holding a calling opt-in banner does for it. */
interface ParentActions {
    fun openSettingsBottomSheet(callType: CallType)

    fun setHasShownLaunchBanner()
}
