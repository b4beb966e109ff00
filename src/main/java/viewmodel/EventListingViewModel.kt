/*
 * Turns one type of events into list states and routes the cards' actions to tracking, to one-off
 * screen events or to a new load. observe() remembers the last type and mode, cancels the previous
 * collection and posts Loading. Then, on each emission of the repository's flow, it maps every
 * holder to a state, dropping those without one, stores them in shown and posts Empty or Loaded.
 * Refresh, delete, set-live and cancellation actions rerun observe with the remembered request,
 * and do nothing before the first fetch. Confirming an event shows the banner around the use case
 * call, then posts one outcome event.
 */
package viewmodel

import androidx.lifecycle.viewModelScope
import app.di.config.ConfirmErrorType
import app.di.config.ConfirmEventUseCase
import app.di.config.RequestDTO as ConfirmRequest
import app.event.action.EventAction
import app.fenterio.tracking.FenteRioEvents
import app.fenterio.tracking.SnowPlowCtaTracker
import app.listing.state.FenteRioEventStates
import app.listing.state.KeyedState
import app.viewmodel.BaseLiveViewModel
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_listing.repository.model.FenteRioEventType
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_tracking.tracking.FenteRioEventCardReferrer
import event.state.ActionHandler
import event.state.EventStateMapper
import event.state.FenteRioEventState
import event.state.RequestDTO
import fenterio.events.FenteRioEventRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * One kind of live events (upcoming, confirmed, ...) as cards: the events of that kind, fetched
 * from the server and then as stored, each mapped to its state, two of them when embedded or all with "view all". The cards' actions
 * come back here through [dispatchAction].
 */
class EventListingViewModel(
    private val eventRepository: FenteRioEventRepository,
    private val eventStateMapper: EventStateMapper,
    private val confirmEventUseCase: ConfirmEventUseCase,
    private val tracker: SnowPlowCtaTracker,
) : BaseLiveViewModel<EventListingState, EventListingEvent>(), ActionHandler {

    /**
     * The collection of the current load; it is cancelled before each new load, so only one flow
     * posts states at a time.
     */
    private var listing: Job? = null
    /**
     * The type and view-all flag of the last fetch; null until the first fetch action arrives.
     */
    private var lastRequest: Pair<FenteRioEventType, Boolean>? = null

    /** The events on the cards now, to name the one being joined. */
    private var shown: List<FenteRioEventState> = emptyList()

    /**
     * Same routing as dispatchAction.
     */
    fun add(action: EventAction) = dispatchAction(action)

    override fun dispatchAction(action: EventAction) {
        // A join for an event that is not among the shown cards gets an empty event name.
        when (action) {
            is EventAction.FetchEventListing -> observe(action.fenteRioEventType, viewAll = false)
            is EventAction.FetchEventPaginatedListing -> observe(action.fenteRioEventType, viewAll = true)
            // The whole stored list is shown at once, so there is no further page to ask for.
            is EventAction.ActionNextPage -> Unit
            is EventAction.RefreshEventsLocal,
            is EventAction.DeleteAndRefreshEvents,
            is EventAction.SetEventLive -> lastRequest?.let { (type, all) -> observe(type, all) }
            is EventAction.ConfirmEvent -> confirm(action)
            is EventAction.ShowCancelEventConfirmation -> postEvent(EventListingEvent.CancelConfirmation(action.event))
            // The cancellation itself is sent by the event's screen; the list records the choice
            // and shows the stored events again.
            is EventAction.CancelEventParticipation -> {
                // Tracked even when no list has been loaded, in which case nothing is reloaded.
                tracker.track(
                    FenteRioEvents.TrackingEventBuilder("zalvara_live_cancel_participation_confirmed", action.event.eventId)
                )
                lastRequest?.let { (type, all) -> observe(type, all) }
            }
            is EventAction.OnJoinEvent -> postEvent(
                EventListingEvent.Call(
                    eventId = action.eventId,
                    eventName = shown.firstOrNull { it.eventId == action.eventId }?.eventName.orEmpty(),
                    isMonetized = action.showDeductionQuota,
                    startTime = action.endTime,
                    isFreeTrial = action.showTrialSuccess,
                    callType = action.callType,
                    url = action.moderatorSessionLink,
                )
            )
            is EventAction.OpenFyiStoppage -> postEvent(EventListingEvent.OpenStoppage(action.stoppageData))
            is EventAction.OpenJoinNowStoppage -> postEvent(EventListingEvent.OpenStoppage(action.stoppageData))
            is EventAction.SubmitPastEventReasonClicked -> postEvent(EventListingEvent.PastReasonsRequested(action.eventData))
            is EventAction.ViewMatchesClicked -> postEvent(EventListingEvent.EventCardClicked(action.event))
            is EventAction.TrackAction -> tracker.track(
                FenteRioEvents.TrackWithReferrer(
                    eventName = action.eventName,
                    memberInvitationStatus = action.memberInvitationStatus,
                    eventStatus = action.eventStatus,
                    eventId = action.eventId,
                    referrer = FenteRioEventCardReferrer.MULTI_EVENT_LISTING,
                )
            )
            is EventAction.TrackCTAClick -> tracker.track(
                FenteRioEvents.TrackingEventBuilder(action.eventName, action.eventId, action.referrer)
            )
            is EventAction.TrackNewCTAClick -> tracker.track(
                FenteRioEvents.TrackNewCta(eventName = action.eventName, ctaName = action.referrer, eventId = action.eventId)
            )
            EventAction.EmptyAction -> Unit
        }
    }

    private fun observe(eventType: FenteRioEventType, viewAll: Boolean) {
        lastRequest = eventType to viewAll
        // Without this cancel, the flow of a previously requested type could keep overwriting the
        // new list's state.
        listing?.cancel()
        postState(EventListingState.Loading)
        listing = viewModelScope.launch {
            // The view model is passed into each mapping request as the action handler, so the
            // mapped cards send their actions back through dispatchAction.
            eventRepository.fetch(eventType).collect { page ->
                shown = page.data.mapNotNull { holder ->
                    eventStateMapper.map(RequestDTO(holder, this@EventListingViewModel)).eventState
                }
                val cards: List<KeyedState> = shown.map { FenteRioEventStates(it) }
                // With 5 cards the embedded list shows the first 2 and showViewAll is true, and
                // the view-all list shows all 5 with it still true. With 2 cards showViewAll is
                // false.
                postState(
                    if (cards.isEmpty()) EventListingState.Empty
                    else EventListingState.Loaded(
                        if (viewAll) cards else cards.take(EMBEDDED_COUNT),
                        showViewAll = cards.size > EMBEDDED_COUNT,
                    )
                )
            }
        }
    }

    private fun confirm(action: EventAction.ConfirmEvent) {
        // The banner is shown before the call and hidden once it returns, whatever the result.
        postEvent(EventListingEvent.BannerVisibility(true))
        viewModelScope.launch {
            val result = confirmEventUseCase.confirm(ConfirmRequest(action.event.eventId))
            postEvent(EventListingEvent.BannerVisibility(false))
            val error = result.errorType
            // Success wins over any error type. NoBalance gives the premium offer, and any other
            // error gives ShowError, with UnknownError standing in when the error type is null.
            when {
                result.success -> postEvent(EventListingEvent.OptInSuccess)
                error == ConfirmErrorType.NoBalance -> postEvent(EventListingEvent.EvriNor(action.event))
                else -> postEvent(EventListingEvent.ShowError(error ?: ConfirmErrorType.UnknownError, action.event))
            }
        }
    }

    private companion object {
        /**
         * The number of cards the embedded list shows, and also the count above which view all is
         * offered.
         */
        const val EMBEDDED_COUNT = 2
    }
}
