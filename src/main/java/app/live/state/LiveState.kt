/*
 * Closed set of states for idle, onboarding, waiting, match, call, end-reason, event-end and
 * find-match phases. Idle is a singleton, and each other state is a data class with only val
 * fields, so states with equal payloads compare equal.
 */
package app.live.state

import com.zalvara.kmm.growth.zalvara_live.data.model.zalvara_live.repository.model.MeetingDetails
import com.zalvara.kmm.growth.zalvara_live.data.model.zalvara_live.repository.model.ProfileDetails
import com.zalvara.kmm.growth.zalvara_live.presentation.zalvara_live.viewmodel.IFenteRioViewModel.EventEndReason
import com.zalvara.kmm.growth.zalvara_live.presentation.zalvara_live.viewmodel.IFenteRioViewModel.FindMatchLabels

sealed class LiveState {
    object Idle: LiveState()
    /**
     * waitTime is nullable here, while every other waitTime is a non-null Long. The extended flag
     * defaults to false.
     */
    data class OnboardingState(val waitTime: Long?, val isWaitTimeExtended: Boolean = false): LiveState()

    data class MainWaitingState(val matchesCount: Int, val waitTime: Long, val isWaitingExtended: Boolean = false): LiveState()

    data class ShortWaitingState(val matchesCount: Int, val waitTime: Long): LiveState()

    data class MatchFoundState(val profile: ProfileDetails,
                               val meetingDetails: MeetingDetails): LiveState()

    data class NewReadyToJoinState(val waitTime: Long): LiveState()
    data class CallStartState(val profile: ProfileDetails,
                              val meetingDetails: MeetingDetails): LiveState()

    data class TakeEndCallReason(val callSessionId: String): LiveState()
    /**
     * showFeedback is declared in the body, not the constructor, so equals, copy and toString
     * ignore it. It adds no information beyond hasAnyCallConnected.
     */
    data class EventEnd(val hasAnyCallConnected: Boolean, val reason: EventEndReason): LiveState() {
        /** The feedback sheet is offered once a call of the event has connected. */
        val showFeedback: Boolean get() = hasAnyCallConnected
    }

    /**
     * sendAction defaults to true, the opposite of the other boolean flags in this set, which
     * default to false.
     */
    data class FindMatchState(val label: FindMatchLabels, val sendAction: Boolean = true): LiveState()
    data class FindMatchWaitExtendedLoader(val gender: String, val endTimeMillis: Long): LiveState()
}
