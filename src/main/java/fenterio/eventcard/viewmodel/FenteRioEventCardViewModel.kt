/*
 * Drives one event card: it turns screen triggers and user actions into controller calls, tracking
 * calls and one-shot UI events, and streams the event's state to the screen. onScreenTrigger
 * starts or restarts collection of the controller's event flow on the computation dispatcher. Each
 * emission is mapped to a FenteRioEventState and posted as Loaded or Empty, and an onboarding
 * event may be raised first. Every action goes through handleAction, whether it comes from add,
 * from dispatchAction or from the mapped state calling back. Confirming and joining run in
 * viewModelScope and wrap their work in ShowLoading and HideLoading events.
 */
package fenterio.eventcard.viewmodel

import androidx.lifecycle.viewModelScope
import app.di.config.ConfirmErrorType
import app.di.config.RequestDTO as ConfirmEventRequest
import app.di.config.ConfirmEventUseCase
import app.event.action.EventAction
import app.eventdetails.EventController
import app.eventdetails.RefreshGate
import app.fenterio.event.EventDataHolder
import app.fenterio.onboarding.mapper.toHelplineNumber
import app.fenterio.onboarding.mapper.toOnboardingFaqs
import app.fenterio.staticcontent.StaticContentRepository
import app.fenterio.tracking.FenteRioEvents
import app.fenterio.tracking.SnowPlowCtaTracker
import app.viewmodel.BaseLiveViewModel
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.gender
import com.zalvara.android.data.preference.persistable_preferences.IPersistablePreferencesHelper
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_listing.repository.model.FenteRioCallType
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_tracking.tracking.FenteRioEventCardReferrer
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_listing.fragment.FenteRioOnboardingData
import com.zalvara.android.utils.AppCoroutineDispatchers
import event.state.ActionHandler
import event.state.EventStateMapper
import event.state.RequestDTO as MapRequest
import event.state.FenteRioEventState
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

/**
 * The view model is itself the ActionHandler that it puts into every mapping request, so the
 * mapped card state can send actions back to it.
 */
class FenteRioEventCardViewModel(private val eventDetailsWidgetRepository: EventController,
                                   private val fenteRioStaticContentRepository: StaticContentRepository,
                                   private val mapEventDetailsToEventState: EventStateMapper,
                                   private val confirmFenteRioEvent: ConfirmEventUseCase,
                                   private val appCoroutineDispatchers: AppCoroutineDispatchers,
                                   private val fenteRioTracking: SnowPlowCtaTracker,
                                   private val prefs: IPreferenceHelper,
                                   private val iPersistablePreferencesHelper: IPersistablePreferencesHelper
) : BaseLiveViewModel<FenteRioEventCardState, FenteRioEventCardEvent>(), ActionHandler {
    /**
     * Holds the one running collection of the event flow, so that Start followed by Refresh never
     * leaves two collectors posting state.
     */
    private var statusJob: Job? = null
    private fun confirmEvent(confirmAction: EventAction.ConfirmEvent) {
        viewModelScope.launch {
            postEvent(FenteRioEventCardEvent.ShowLoading)
            // Suspends until the use case answers, and ShowLoading is posted before the call so
            // the spinner covers the whole request.
            val result = confirmFenteRioEvent.confirm(
                ConfirmEventRequest(confirmAction.event.eventId)
            )
            // This is set directly, not posted, because viewModelScope runs this coroutine on the
            // main dispatcher.
            event.value = FenteRioEventCardEvent.HideLoading
            if (result.success) {
                eventDetailsWidgetRepository.reset()
                postEvent(FenteRioEventCardEvent.ClosePage)
            } else {
                // A failure that carries no error type ends here, with the spinner hidden and no
                // error shown.
                val errorType = result.errorType ?: return@launch
                // NoBalance is handled on its own: it shows only the balance event and makes no
                // controller call.
                if (errorType == ConfirmErrorType.NoBalance) {
                    postEvent(FenteRioEventCardEvent.ShowNoBalance(confirmAction.event))
                } else {
                    // The other error types call the controller first (for example,
                    // RegistrationFull calls resume()) and unlisted types skip that step. The
                    // confirm error is shown in every case.
                    when (errorType) {
                        is ConfirmErrorType.EventCancelled -> eventDetailsWidgetRepository.stop()
                        is ConfirmErrorType.RegistrationClosed -> eventDetailsWidgetRepository.start()
                        is ConfirmErrorType.RegistrationFull -> eventDetailsWidgetRepository.resume()
                        else -> {}
                    }
                    postEvent(FenteRioEventCardEvent.ShowConfirmError(errorType, confirmAction.event))
                }
            }
        }
    }

    private fun fetchEventStatus() {
        statusJob?.cancel()
        // Collection runs on the computation dispatcher, which is why the collector writes state
        // with postValue and not value.
        statusJob = viewModelScope.launch(appCoroutineDispatchers.computation) {
           eventDetailsWidgetRepository.observeEvents().collect(EventStatusCollector())
        }
    }

    private fun onJoinNowClicked(action: EventAction.OnJoinEvent) {
        postEvent(FenteRioEventCardEvent.ShowLoading)
        viewModelScope.launch {
            try {
                // Only the first emission of the content flow is used, and an empty flow makes
                // first() throw into the catch below.
                val content  = fenteRioStaticContentRepository.getDetailPageContent().first()
                event.value = FenteRioEventCardEvent.HideLoading
                // The call event takes the URL, the onboarding videos, the FAQs and the helpline
                // from the static content, and the quota, trial and end-time values from the
                // action.
                postEvent(
                    FenteRioEventCardEvent.ShowVoxCall(
                        action.eventId, content.eventUrl,
                        FenteRioOnboardingData(
                            content.eventFenteRioEventOnboardingVideos,
                            content.shortOnboardingVideos, content.pastGlimpseVideos, content.faqs.toOnboardingFaqs(),
                            content.fenteRioHelplineNumber.toHelplineNumber()),
                        action.showDeductionQuota, action.showTrialSuccess,
                        action.endTime
                    )
                )
            } catch (e: Exception) {
                // Any failure while loading the content only hides the spinner, and no call event
                // is sent.
                postEvent(FenteRioEventCardEvent.HideLoading)
                e.printStackTrace()
            }
        }
    }

    private fun showOnboardingIfNeeded(
        eventState: FenteRioEventState?
    ) {

        // Onboarding is offered only for an Invited state, and only while the stored flag says it
        // has not been shown.
        if (eventState == null) return

        if (eventState !is FenteRioEventState.Invited) return

        if (!iPersistablePreferencesHelper.hasShownFenteRioOnBoarding) {
            // postValue is used because this runs from the collector, off the main thread.
            event.postValue(
                FenteRioEventCardEvent.ShowOnboarding(
                    eventTimestamp = eventState.eventTimeStamp,
                    eventId = eventState.eventId
                )
            )
        }
    }

    /**
     * All card actions enter here. Some branches call this method again with a TrackAction so that
     * all tracking takes one path.
     */
    fun handleAction(action: EventAction) {
        when (action) {
            is EventAction.ConfirmEvent -> {
                confirmEvent(action)
                // Tracking is sent as soon as the confirm coroutine is launched, not when it
                // finishes, so it is recorded whatever the outcome.
                handleAction(
                    EventAction.TrackAction(
                        eventName = "zalvara_live_count_me_in_clicked",
                        eventId = action.event.eventId,
                        memberInvitationStatus = action.event.memberInvitationStatus,
                        eventStatus = action.event.eventStatus
                    )
                )
            }
            is EventAction.OnJoinEvent -> {
                // Only VOX calls load static content inside the app; every other call type
                // navigates with the moderator session link.
                if (action.callType == FenteRioCallType.VOX) {
                    this.onJoinNowClicked(action)
                } else {
                    postEvent(FenteRioEventCardEvent.NavigateToJoin(action.moderatorSessionLink))
                }
            }

            EventAction.EmptyAction -> {

            }
            is EventAction.RefreshEventsLocal -> {
                viewModelScope.launch {
                    eventDetailsWidgetRepository.pause()
                }
            }

            is EventAction.TrackAction -> {
                // Actions tracked here always carry MY_ZALVARA_WIDGET as their referrer.
                fenteRioTracking.track(
                    FenteRioEvents.TrackWithReferrer(
                        eventName = action.eventName,
                        memberInvitationStatus = action.memberInvitationStatus,
                        eventStatus = action.eventStatus,
                        eventId = action.eventId,
                        referrer = FenteRioEventCardReferrer.MY_ZALVARA_WIDGET
                    )
                )
            }
            is EventAction.TrackCTAClick -> {
                fenteRioTracking.track(FenteRioEvents.TrackingEventBuilder(
                    eventName = action.eventName, eventId = action.eventId
                ))
            }
            is EventAction.TrackNewCTAClick -> {
                fenteRioTracking.track(FenteRioEvents.TrackNewCta(
                    eventName = action.eventName, ctaName = action.referrer, eventId = action.eventId
                ))
            }
            is EventAction.ViewMatchesClicked -> {
                event.postValue(
                    FenteRioEventCardEvent.ShowMatches(action.event)
                )
                handleAction(
                    EventAction.TrackAction(
                        eventName = "zalvara_live_view_matches_clicked",
                        eventId = action.event.eventId,
                        memberInvitationStatus = action.event.memberInvitationStatus,
                        eventStatus = action.event.eventStatus
                    )
                )
            }
            is EventAction.ShowCancelEventConfirmation -> {}
            is EventAction.SubmitPastEventReasonClicked -> {
                event.postValue(FenteRioEventCardEvent.ShowPastEventReason(action.eventData))
            }
            is EventAction.DeleteAndRefreshEvents -> {
                viewModelScope.launch {
                    // The gate is enabled before the controller refresh, the same order the
                    // Refresh trigger uses.
                    RefreshGate.updateEnabledSafely(true)
                    eventDetailsWidgetRepository.refresh()
                }
            }
            is EventAction.SetEventLive -> {
                viewModelScope.launch {
                    eventDetailsWidgetRepository.handleEvent(action.eventId)
                }
            }

            is EventAction.OpenFyiStoppage -> {
                event.postValue(FenteRioEventCardEvent.ShowFyiStoppage(action.stoppageData))
            }
            is EventAction.OpenJoinNowStoppage -> {
                event.postValue(FenteRioEventCardEvent.ShowJoinNowStoppage(action.stoppageData))
            }
            // Listing actions (fetching, paging, cancelling) belong to the listing screen.
            else -> {}
        }

    }

    /**
     * The mapped state uses this entry point to send actions, because it received the view model
     * as its ActionHandler.
     */
    override fun dispatchAction(action: EventAction) {
        handleAction(action)
    }

    /** The screens' name for sending an action. */
    fun add(action: EventAction) = handleAction(action)

    /**
     * Start only begins collection again. Refresh first enables RefreshGate and then begins
     * collection again.
     */
    fun onScreenTrigger(action: ScreenTrigger) {
        when(action) {
            ScreenTrigger.Start -> fetchEventStatus()
            ScreenTrigger.Refresh -> {
                RefreshGate.updateEnabledSafely(true)
                fetchEventStatus()
            }
        }
    }

    /**
     * The collector is an inner class so it can use the enclosing view model's mapper, prefs and
     * state.
     */
    private inner class EventStatusCollector : FlowCollector<EventDataHolder?> {

        override suspend fun emit(value: EventDataHolder?) {

            if (value != null){
                val eventState = mapEventDetailsToEventState.map(
                    MapRequest(value, this@FenteRioEventCardViewModel)
                ).eventState

                // The check runs on every emission, before state is posted, so it is made again
                // for as long as the stored flag stays unset.
                showOnboardingIfNeeded(eventState)

                if (eventState != null) {
                    // The gender is read from prefs again on each emission.
                    state.postValue(
                        FenteRioEventCardState.Loaded(eventState, prefs.gender)
                    )
                } else {
                    // A holder that maps to no state and a null holder both lead to Empty.
                    state.postValue(FenteRioEventCardState.Empty)
                }
            } else {
                state.postValue(FenteRioEventCardState.Empty)
            }
        }

    }
}
