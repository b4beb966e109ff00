/*
 * Closed set of banner outcomes; the two data variants carry the call type they concern.
 */
package app.voip

import com.zalvara.android.feature.chat.meet.receivers.CallType

sealed class CallingState {
    object Idle: CallingState()
    object Hidden: CallingState()
    data class ActivateCalling(val callType: CallType): CallingState()
    data class ShowPermissionsBanner(val callType: CallType): CallingState()
}
