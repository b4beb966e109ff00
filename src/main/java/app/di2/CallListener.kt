package app.di2

import com.zalvara.android.feature.chat.meet.receivers.CallType

/**
 * Call-screen callbacks; isCallEnabled is the only query, and the rest report call or user events.
 */
interface CallListener {
    fun onCallEnded()
    fun onCallTypeChanged(callType: CallType)
    /** A call of this type chosen from a row's call button. */
    fun onCallSelected(callType: CallType) = onCallTypeChanged(callType)
    fun isCallEnabled(): Boolean
    fun onMuteToggled()
    fun onVideoToggled()
    fun onSpeakerToggled()
    fun onCallDeclined()

}
