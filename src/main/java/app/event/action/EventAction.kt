/*
 * Defines the closed set of actions for event listing screens, covering fetching and paging
 * listings by event type, confirming, cancelling, deleting and setting events live, opening
 * stoppage sheets, tracking and joining. EventAction is sealed, so any exhaustive when over it
 * must cover every subclass declared here. Each action except EmptyAction is a data class with
 * value equality.
 */
package app.event.action

import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_listing.repository.model.FenteRioCallType
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_listing.repository.model.FenteRioEventType
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_tracking.tracking.FenteRioCTAReferrer
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.activity.StoppageData
import event.state.FenteRioEventState

sealed class EventAction {
    data class FetchEventListing(val fenteRioEventType: FenteRioEventType) : EventAction()
    data class FetchEventPaginatedListing(val fenteRioEventType: FenteRioEventType) : EventAction()
    data class ActionNextPage(val fenteRioEventType: FenteRioEventType, val position: Int) : EventAction()
    data class SubmitPastEventReasonClicked(val eventData: FenteRioEventState) : EventAction()
    /**
     * ViewMatchesClicked and ConfirmEvent accept only the PostEvent and Invited subtypes, so the
     * compiler rejects other event states for them.
     */
    data class ViewMatchesClicked(val event: FenteRioEventState.PostEvent) : EventAction()
    data class ConfirmEvent(val event: FenteRioEventState.Invited) : EventAction()
    /**
     * Both cancel actions take any FenteRioEventState, not a narrowed subtype.
     */
    data class ShowCancelEventConfirmation(val event: FenteRioEventState) : EventAction()
    data class CancelEventParticipation(val event: FenteRioEventState) : EventAction()
    data class DeleteAndRefreshEvents(
        val eventId: Int,
        val eventType: FenteRioEventType
    ) : EventAction()
    /**
     * Callers that pass only eventId get FenteRioEventType.Confirmed with isWidgetRefreshNeeded
     * false.
     */
    data class SetEventLive(val eventId: Int, val eventType: FenteRioEventType = FenteRioEventType.Confirmed, val isWidgetRefreshNeeded: Boolean = false) : EventAction()
    data class RefreshEventsLocal(val eventType: FenteRioEventType) : EventAction()
    /**
     * The two status fields are plain strings, so nothing here limits their values.
     */
    data class TrackAction(
        val eventName: String,
        val eventId: Int,
        val memberInvitationStatus: String,
        val eventStatus: String
    ) : EventAction()

    data class OpenFyiStoppage(val stoppageData: StoppageData) : EventAction()
    data class OpenJoinNowStoppage(val stoppageData: StoppageData) : EventAction()

    /**
     * With both defaults, TrackCTAClick("x") is valid. TrackNewCTAClick has no defaults and takes
     * referrer as a String rather than FenteRioCTAReferrer.
     */
    data class TrackCTAClick(
        val eventName: String,
        val eventId: Int? = null,
        val referrer: FenteRioCTAReferrer? = null,
    ) : EventAction()

    data class TrackNewCTAClick(
        val eventName: String,
        val eventId: Int?,
        val referrer: String?
    ) : EventAction()

    /**
     * As an object, EmptyAction is a single shared instance.
     */
    object EmptyAction : EventAction()

    /**
     * All six fields are required and none has a default.
     */
    data class OnJoinEvent(
        val eventId: Int,
        val endTime: Long,
        val moderatorSessionLink: String,
        val callType: FenteRioCallType,
        val showDeductionQuota: Boolean,
        val showTrialSuccess: Boolean
    ) : EventAction()
}
