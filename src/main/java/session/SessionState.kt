package session

import com.zalvara.android.feature.chat.meet.data.CallDetails
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_session.viewmodel.ConnectingState

/** The state of a live event's call, as the session view model sets it from the meet manager's call events. */
sealed class SessionState {
    /** The call is being set up; [connectingState] tells whose call it is. */
    data class Connecting(val callDetails: CallDetails, val connectingState: ConnectingState) : SessionState()

    data class Ringing(val callDetails: CallDetails) : SessionState()

    data class Connected(val callDetails: CallDetails) : SessionState()

    /** The call ended; [isRemote] when the other side ended it (not a local reject, no answer, busy or decline). */
    data class Ended(val callDetails: CallDetails, val isRemote: Boolean) : SessionState()

    /** The manager reports no call any more. */
    data class Disconnected(val callDetails: CallDetails) : SessionState()
}
