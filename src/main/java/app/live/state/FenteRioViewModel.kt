/*
 * Runs a live matching event as an MVI view model that turns user actions from onAction and socket
 * messages from repo.connect into LiveState changes and one-shot CallActionEvent pushes. Outgoing
 * requests go through trySend onto eventFlow, the same queue handed to repo.connect, so any branch
 * in the class can talk to the socket. Flags such as connecting, matchReady, firstTimeSearch,
 * callActive and deadline carry context between socket messages and user actions. A Connect action
 * has to come first, because it opens the connection that later requests and replies rely on.
 * onClose, also reached from onCleared, logs premium members out of the SDK and disposes the
 * repository.
 */
package app.live.state

import app.account.AccountRepository
import app.channel.EventQueue
import app.coroutines.AppCoroutineDispatchers2
import app.experiment.FenteRioNewWaitingExperiment
import app.live.LiveEventRepository
import app.session3.SessionManager
import app.socket.model.FenteRioRequest
import app.socket.model.Disconnected
import app.socket.model.Idle
import app.socket.model.InvalidError
import app.socket.model.MatchFound
import app.socket.model.SoaError
import app.socket.model.UserJoin
import app.socket.model.WaitingMatchesCount
import app.tracking.fenterio.FenteRioTracker
import app.viewmodel3.MviViewModel
import com.zalvara.kmm.growth.zalvara_live.domain.usecase.zalvara_live_tracking.FenteRioTrackingEvents
import com.zalvara.kmm.growth.zalvara_live.presentation.zalvara_live.viewmodel.IFenteRioViewModel
import com.zalvara.kmm.growth.zalvara_live.presentation.zalvara_live.viewmodel.CallEndReason
import datetime.DateSource
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FenteRioViewModel constructor(
    appCoroutineDispatchers: AppCoroutineDispatchers2,
    private val repo: LiveEventRepository,
    private val dateProvider: DateSource,
    private val tracking: FenteRioTracker,
    private val memberRepository: AccountRepository,
    private val sdkManager: SessionManager,
    private val fenteRioNewWaitingExperimentProvider: FenteRioNewWaitingExperiment,
) : MviViewModel<LiveState, CallActionEvent>(appCoroutineDispatchers) {

    /**
     * Starts true, and only a UserJoin with enterEvent set flips it to false. After that, connect
     * drops every further UserJoin message.
     */
    private val connecting = AtomicBoolean(true)
    /**
     * Stays true until the first MatchFound, and findMatchLabels reads it to pick the
     * FIRST_TIME_SEARCH or SEARCH label.
     */
    private val firstTimeSearch = MutableStateFlow(true)
    /**
     * Set through compareAndSet(false, hasCallConnected), so once it is true it stays true. Its
     * value goes into every EventEnd state.
     */
    private val callActive = MutableStateFlow(false)
    /**
     * Holds the last waitTime received in a UserJoin message.
     */
    private val elapsedSeconds = MutableStateFlow(0L)
    /**
     * Empty until a Connect action stores the event id, which is then attached to every tracking
     * request.
     */
    private val trackingEventId = MutableStateFlow("")

    /**
     * Becomes true once, on a UserJoin with waitingExtended. updateWaitingState reads it to choose
     * FindMatchState over NewReadyToJoinState.
     */
    private val matchReady = MutableStateFlow(false)
    /**
     * Created lazily with capacity argument 1 and shared with repo.connect. Every outgoing request
     * in this class uses trySend, and none of them checks the result.
     */
    private val eventFlow by lazy { EventQueue<FenteRioRequest>(1) }

    /**
     * Five minutes in milliseconds, added to the current time to build waiting deadlines.
     */
    private val timeoutMillis = 300_000L
    /**
     * Absolute deadline in epoch milliseconds. For example, a current time of 1_000_000 gives
     * 1_300_000. MainWaiting states reuse it until a new search or an extension resets it.
     */
    private var deadline = MutableStateFlow(0L)

    private val findMatchLabels: IFenteRioViewModel.FindMatchLabels
        get() = if (firstTimeSearch.value) IFenteRioViewModel.FindMatchLabels.FIRST_TIME_SEARCH else IFenteRioViewModel.FindMatchLabels.SEARCH

    override fun createInitialState(): LiveState {
        return LiveState.OnboardingState(waitTime = null)
    }

    /**
     * Initializes the session manager with a fixed key before each connection attempt.
     */
    private fun initializeSdk() {
        sdkManager.initialize("zalvara_live")
    }

    /**
     * Logs out of the SDK only when isPremium reports true; other members are left signed in.
     */
    private suspend fun logoutMeetSdkForGamifiedUser() {
        val isPrime = memberRepository.isPremium()

        if (isPrime){
            sdkManager.logout()
        }
    }

    private fun showWaitingTime(waitTime: Long) {
        setState(LiveState.OnboardingState(waitTime))
    }

    /**
     * Collects socket messages and dispatches on their type. Most branches call setState directly,
     * while delayed transitions are launched on the main dispatcher so that a delay does not stall
     * collection.
     */
    private suspend fun connect(eventId: String, eventUrl: String, vendor: String) {
        repo.connect(eventId, eventUrl, vendor, eventFlow).collect {
            when {
                it == Idle -> {
                    // Heartbeats are sent only while searching, in FindMatchState or
                    // FindMatchWaitExtendedLoader; in any other state an Idle message is ignored.
                    if (!(state.value is LiveState.FindMatchState || state.value is LiveState.FindMatchWaitExtendedLoader)) {
                        return@collect
                    }

                    eventFlow.trySend(FenteRioRequest.createHeartBeat())
                }

                it is Disconnected -> {
                    // Throwing ends the collection and propagates out of connect into the retry
                    // block that onAction wraps around it.
                    throw Exception("Disconnected")
                }

                it is MatchFound -> {
                    // compareAndSet makes the switch from first-time to repeat search labels
                    // one-way.
                    firstTimeSearch.compareAndSet(true, false)

                    viewModelScope.launch(dispatchers.main) {
                        // Coming from the extended loader, the CONNECTING label is shown for three
                        // seconds before the match screen appears.
                        if (state.value is LiveState.FindMatchWaitExtendedLoader) {
                            setState(
                                LiveState.FindMatchState(
                                    IFenteRioViewModel.FindMatchLabels.CONNECTING,
                                    false
                                )
                            )
                            delay(3000)
                        }

                        setState(LiveState.MatchFoundState(it.profile, it.meet))
                    }
                }

                it is SoaError -> {
                    // Two shortcodes end the event after sending a leave request with a matching
                    // reason, and monetization_user pushes Hangup. Any other shortcode is ignored.
                    when (it.messageShortcode) {
                        "zalvara_live_event_end" -> {
                            eventFlow.trySend(FenteRioRequest.createLeaveEvent("no_more_matches"))
                            setState(LiveState.EventEnd(callActive.value, IFenteRioViewModel.EventEndReason.NO_MORE_MATCH))
                        }
                        "EVENT_ENDED" -> {
                            eventFlow.trySend(FenteRioRequest.createLeaveEvent("event_ended"))
                            setState(LiveState.EventEnd(callActive.value, IFenteRioViewModel.EventEndReason.EVENT_ENDED))
                        }
                        "monetization_user" -> {
                            pushEvent(CallActionEvent.Hangup)
                        }
                    }
                }

                it is WaitingMatchesCount -> {
                    // Only FindMatchState starts a fresh five-minute deadline. MainWaitingState
                    // keeps the existing deadline and updates only the count, and other states
                    // ignore the message.
                    if (state.value is LiveState.FindMatchState) {
                        deadline.value = dateProvider.currentTimeMillis() + timeoutMillis

                        setState(
                            LiveState.ShortWaitingState(
                                it.count.count,
                                deadline.value
                            )
                        )
                    } else if (state.value is LiveState.MainWaitingState) {
                        setState(LiveState.MainWaitingState(it.count.count, deadline.value))
                    }
                }

                it is InvalidError -> {
                    pushEvent(CallActionEvent.Hangup)
                }

                it is UserJoin -> {
                    // Once connecting is false, later UserJoin messages are dropped here.
                    if (!withContext(dispatchers.default) { connecting.get() }) {
                        return@collect
                    }

                    // Comparing with true treats a null flag as false. eventEnded is checked
                    // first, so it wins over enterEvent.
                    if (it.eventEnded == true){
                        eventFlow.trySend(FenteRioRequest.createLeaveEvent("event_cancelled"))
                        setState(LiveState.EventEnd(callActive.value, IFenteRioViewModel.EventEndReason.EVENT_CANCELLED))
                    } else if (it.enterEvent == true) {
                        withContext(dispatchers.default) { connecting.set(false) }

                        viewModelScope.launch(dispatchers.main) {
                            // Coming from onboarding, Flip is pushed and the screen waits six
                            // seconds before moving to the waiting state; from any other state the
                            // move happens at once.
                            if (state.value is LiveState.OnboardingState) {
                                pushEvent(CallActionEvent.Flip)

                                delay(6000)
                            }
                            updateWaitingState()
                        }
                    } else {
                        val waitTime = it.waitTime

                        // An extended wait sets matchReady, so the next updateWaitingState goes
                        // straight to FindMatchState.
                        if (it.waitingExtended == true && waitTime != null){
                            elapsedSeconds.value = waitTime
                            matchReady.compareAndSet(false, true)
                            setState(LiveState.OnboardingState(waitTime, true))
                        } else if (waitTime != null) {
                            elapsedSeconds.value = waitTime
                            // waitTime is compared in epoch seconds. With now at 1000 and waitTime
                            // 1060, the wait is still in the future and the state updates only if
                            // onboarding is showing. A waitTime that has passed is shown whatever
                            // the current state.
                            val currentTime = dateProvider.currentTimeMillis() / 1000
                            if (currentTime < waitTime) {
                                if (state.value is LiveState.OnboardingState)
                                    setState(LiveState.OnboardingState(waitTime))
                            } else {
                                showWaitingTime(waitTime)
                            }
                        }
                    }
                }

                else -> {}
            }
        }
    }

    override val logTag: String
        get() = "FenteRioViewmodel"

    fun onAction(action: CallEvent) {
        when (action) {
            is CallEvent.Connect -> {
                trackingEventId.value = action.eventId

                val eventUrl = action.eventUrl

                // A null or empty URL ends the call at once, and no connection is opened.
                if (eventUrl.isNullOrEmpty()) {
                    pushEvent(CallActionEvent.Hangup)
                } else viewModelScope.launch(dispatchers.io) {
                    initializeSdk()
                    retry {
                        // eventEndTime is in epoch seconds. If the event has already ended,
                        // EventEnd is set without connecting.
                        if (action.eventEndTime > dateProvider.currentTimeMillis() / 1000)
                            connect(action.eventId, eventUrl, action.vendor)
                        else
                            setState(LiveState.EventEnd(callActive.value, IFenteRioViewModel.EventEndReason.EVENT_ENDED))
                    }
                }
            }

            is CallEvent.Accept -> {
                eventFlow.trySend(FenteRioRequest.createFindMatch())
            }

            CallEvent.Leave -> {
                eventFlow.trySend(FenteRioRequest.createHeartBeat())
            }

            is CallEvent.CallEnded -> {
                callActive.compareAndSet(false, action.hasCallConnected)

                when (action.callEndReason) {
                    // After a no-show, the screen sits in Idle for four seconds and then searches
                    // again.
                    CallEndReason.CALL_NO_SHOW -> viewModelScope.launch(dispatchers.main) {
                        setState(LiveState.Idle)
                        delay(4000)
                        setState(LiveState.FindMatchState(findMatchLabels))
                    }

                    CallEndReason.AUTO_DISCONNECT -> setState(LiveState.FindMatchState(findMatchLabels))
                    CallEndReason.MEMBER_ENDED -> {
                        setState(LiveState.TakeEndCallReason(action.callSessionId))
                    }
                    else -> {}
                }

                // The end-call request is sent for every reason, after the local state has
                // changed.
                eventFlow.trySend(FenteRioRequest.createEndCall(action.callSessionId, action.callEndReason.endReasonValue))
            }

            is CallEvent.SubmitCallEndReason -> {
                eventFlow.trySend(FenteRioRequest.createEndCallReason(action.callSessionId, action.reasons))
                setState(LiveState.FindMatchState(findMatchLabels))
            }

            is CallEvent.Reset -> {
                trackEvent(FenteRioTrackingEvents.READY_TO_JOIN)
                setState(LiveState.FindMatchState(findMatchLabels))
            }

            is CallEvent.StartCall -> setState(LiveState.CallStartState(action.profile, action.meetingDetails))

            CallEvent.Start -> {
                trackEvent(FenteRioTrackingEvents.CALL_LEAVE_CLICK)
                pushEvent(CallActionEvent.Mute)
            }

            CallEvent.Stop -> {
                trackEvent(FenteRioTrackingEvents.CALL_LEAVE_CONFIRM)
                eventFlow.trySend(FenteRioRequest.createLeaveEvent("member_exit"))
                setState(LiveState.EventEnd(callActive.value, IFenteRioViewModel.EventEndReason.MEMBER_EXIT))
            }

            is CallEvent.Refresh -> {
                // With the experiment on, a refresh asks the socket for a match count. With it
                // off, the extended loader is shown with a deadline five minutes ahead.
                if (fenteRioNewWaitingExperimentProvider.isEnabled()) {
                    eventFlow.trySend(FenteRioRequest.createMatchesCount())
                } else {
                    viewModelScope.launch(dispatchers.main) {
                        val email = memberRepository.getEmail()
                        setState(
                            LiveState.FindMatchWaitExtendedLoader(
                                email,
                                dateProvider.currentTimeMillis() + timeoutMillis
                            )
                        )
                    }
                }
            }

            is CallEvent.Skip -> {
                trackEvent(FenteRioTrackingEvents.CALL_BACK_PRESS)
                pushEvent(CallActionEvent.Bye)
            }

            is CallEvent.Retry -> {
                eventFlow.trySend(FenteRioRequest.createLeaveEvent("app_killed"))
                setState(LiveState.EventEnd(callActive.value, IFenteRioViewModel.EventEndReason.MEMBER_EXIT))
            }

            is CallEvent.Cancel -> {
                eventFlow.trySend(FenteRioRequest.createLeaveEvent("app_logged_out"))
                setState(LiveState.EventEnd(callActive.value, IFenteRioViewModel.EventEndReason.MEMBER_EXIT))
            }

            is CallEvent.MainWaiting -> {
                setState(LiveState.MainWaitingState(action.matchesCount, deadline.value))
            }

            is CallEvent.MainWaitingExtending -> {
                // An extension restarts the five-minute deadline from now and flags the state as
                // extended.
                deadline.value = dateProvider.currentTimeMillis() + timeoutMillis
                setState(LiveState.MainWaitingState(action.matchesCount, deadline.value, true))
            }

            is CallEvent.Decline ->
                eventFlow.trySend(FenteRioRequest.createMatchesCount())
        }
    }

    /**
     * Chooses the screen that follows onboarding. NewReadyToJoinState gets a deadline ten seconds
     * ahead, measured in seconds rather than milliseconds.
     */
    private fun updateWaitingState() {
        if (matchReady.value) {
            setState(LiveState.FindMatchState(findMatchLabels))
        } else {
            setState(LiveState.NewReadyToJoinState(dateProvider.currentTimeSeconds() + 10))
        }
    }

    /**
     * Wraps every tracking call with the current event id. The optional flag is passed through and
     * the fourth field is always null.
     */
    private fun trackEvent(
        trackableEvent: FenteRioTrackingEvents,
        state: Boolean? = null,
    ) {
        tracking.track(
            FenteRioTracker.RequestDTO(
                trackableEvent,
                trackingEventId.value,
                state,
                null,
            )
        )
    }

    /**
     * repo.dispose runs straight away. The logout runs in a coroutine, and the scope is cancelled
     * only after the logout returns, so cancelling does not cut the logout short.
     */
    fun onClose() {
        viewModelScope.launch(dispatchers.main) {
            logoutMeetSdkForGamifiedUser()

            viewModelScope.cancel()
        }

        repo.dispose()
    }

    /**
     * Routes view model teardown through the same cleanup as an explicit close.
     */
    override fun onCleared() {
        super.onCleared()
        onClose()
    }
}
