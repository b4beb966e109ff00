/*
 * Closed set of events a caller can send. Most are payload-free singleton objects, and the rest
 * are data classes carrying ids, counts, profile and meeting details, or end details.
 */
package app.live.state

import com.zalvara.kmm.growth.zalvara_live.data.model.zalvara_live.repository.model.MeetingDetails
import com.zalvara.kmm.growth.zalvara_live.data.model.zalvara_live.repository.model.ProfileDetails
import com.zalvara.kmm.growth.zalvara_live.presentation.zalvara_live.viewmodel.CallEndReason

sealed class CallEvent {
    /**
     * vendor is a var, unlike every other field here, so it can be reassigned after construction.
     * It is still part of equals and hashCode, so changing it changes equality.
     */
    data class Connect(val eventId: String,
                       val eventUrl: String?,
                       val eventEndTime: Long,
                       var vendor: String): CallEvent()
    object Leave: CallEvent()
    object Retry: CallEvent()
    object Refresh: CallEvent()
    object Cancel: CallEvent()
    object Reset: CallEvent()
    object Accept: CallEvent()
    object Decline: CallEvent()
    object Skip: CallEvent()
    object Start: CallEvent()
    object Stop: CallEvent()
    data class MainWaiting(val matchesCount: Int): CallEvent()
    /**
     * MainWaitingExtending has the same single field as MainWaiting but is a separate type, so a
     * when over CallEvent tells the two apart by type, not by value.
     */
    data class MainWaitingExtending(val matchesCount: Int): CallEvent()
    data class StartCall(val profile: ProfileDetails,
                         val meetingDetails: MeetingDetails): CallEvent()
    data class SubmitCallEndReason(val callSessionId: String, val reasons: List<String>): CallEvent()
    /**
     * Unlike SubmitCallEndReason, this carries whether the call connected and a single
     * CallEndReason instead of a list of reason strings.
     */
    data class CallEnded(val callSessionId: String,
                         val hasCallConnected: Boolean,
                         val callEndReason: CallEndReason): CallEvent()
}
