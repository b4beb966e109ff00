/*
 * Runs the screen for one live event: it binds to a service that supplies the shared view model,
 * then draws each emitted state into its frames, using child fragments or view binders. States
 * flow from viewModel.state into renderState, and one-shot events flow from viewModel.event into
 * onEvent, after which the event is cleared. User choices from child views come back through the
 * interface methods and go to the view model as CallEvent actions. Nothing is observed until the
 * service connects, because viewModel is only assigned there. observeGate decides whether
 * emissions are rendered, and timerGate drives the call timer view, which setCallActive and the
 * lifecycle callbacks start and stop.
 */
package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_container.fragment

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.view.Gravity
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.transition.Slide
import androidx.transition.Transition
import androidx.transition.TransitionManager
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_container.scenes.onboarding_video.OnboardingVideoData
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_waiting.fragment.FenteRioWaitingFragment
import com.zalvara.android.feature.zalvara_live.presentation.share_feedback.ShareFeedbackBottomSheetDialog
import com.zalvara.kmm.growth.zalvara_live.domain.usecase.zalvara_live_tracking.FenteRioTrackingEvents
import com.zalvara.kmm.growth.zalvara_live.presentation.zalvara_live.viewmodel.CallEndReason
import com.zalvara.kmm.growth.zalvara_live.presentation.zalvara_live.viewmodel.IFenteRioViewModel.EventEndReason
import com.evvitix.helpers.fragment.BaseFragment
import com.yadavshaadi.android.R
import callconnected.CallEndInfo
import app.callend.ui.CallEndReasonHolder
import databinding.ShaadiLiveContainerBinding
import di.FenteRioExt
import app.call.overlay.EndCallDialog
import eventend.EventEndedView
import app.event.topbar.EventTopBarBinder
import leavecall.LeaveCallPopup
import app.contracts.ActionListener
import livecontract.BaseLoadingInterface
import livecontract.CallSessionFragment
import livecontract.ShowLoaderInterface
import liveservice.LiveService
import liveservice.LiveServiceBinder
import jalletec.BackPressListener
import app.state2.StateListener
import jalletec.JalleTecView
import app.live.eventtips.EventTipsBinder
import app.advsearch.flow.FlowViewCallbacks
import player.ShaadiLiveComponentHelper
import app.fenterio.navigation.ScreenRouter
import app.fenterio.navigation.MeetingFragmentFactory
import app.fenterio.navigation.OnboardingFragmentFactory
import app.fenterio.navigation.ServiceClassProvider
import app.fenterio.loading.FenteRioLoadingBinder
import app.lifecycle.ObservableLifecycleOwner
import live.matchwait.LiveMatchSearchRenderer
import app.live.state.CallActionEvent
import app.live.state.CallEvent
import app.live.state.LiveState
import app.live.state.FenteRioViewModel
import app.tracking.fenterio.FenteRioTracker
import app.fenterio.card.LiveCardViewHolder
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

/**
 * Child views and fragments call back into the overridden interface methods; most of them turn a
 * UI choice into a CallEvent sent to viewModel.
 */
class FenteRioContainerFragment :
    BaseFragment<ShaadiLiveContainerBinding>(),
    FlowViewCallbacks<LiveState, CallActionEvent>,
    BaseLoadingInterface,
    ShowLoaderInterface,
    BackPressListener {

    companion object {
        /**
         * The bundle becomes the fragment's arguments as given. It must hold "event_id", because
         * eventId reads it with !!. "vip_ad_on_waiting_screen", "glimpse_of_past_events" and
         * "onboarding_data" are optional.
         */
        fun newInstance(onboardingData: Bundle): Fragment {
            val fragment = FenteRioContainerFragment()
            fragment.arguments = onboardingData
            return fragment
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_zalvara_live_container

    /**
     * Builds the fragment that showOnboardingFragment places in flMain under the onboarding tag.
     */
    @Inject
    lateinit var provideFenteRioEventOnboardingContainer: OnboardingFragmentFactory

    /**
     * Holds the previous active value: setCallActive writes it only after updateCallTimer has
     * compared it with the new one.
     */
    private var callActive: Boolean = false
    /**
     * Written before the timer update in setCallActive; onResume reads it to decide whether to
     * restart the call timer.
     */
    private var callActiveFlag: Boolean = false
    private var eventStarted = false
    /**
     * Set when onPause paused playback, so onResume resumes it.
     */
    private var playbackPausedOnPause = false

    @Inject
    lateinit var provideFenteRioService: ServiceClassProvider

    @Inject
    lateinit var provideFenteRioCallSessionFragment: MeetingFragmentFactory

    /**
     * Kept while the service is connected and set to null on disconnect; viewModel is not cleared
     * at that point.
     */
    private var fenteRioService: LiveService? = null
    /**
     * Keeps bindFenteRioService from binding twice, and keeps onDestroy from unbinding a
     * connection that was never made.
     */
    private var serviceBound: Boolean = false

    @Inject
    lateinit var tracking: FenteRioTracker

    /**
     * Created on first use through requireContext, so it needs an attached fragment; onPause and
     * onResume use its player, and onDestroyView releases it.
     */
    private val contextHelper: ShaadiLiveComponentHelper by lazy {
        ShaadiLiveComponentHelper(requireContext())
    }

    @Inject
    lateinit var viewModelProvider: Provider<FenteRioViewModel>
    /**
     * Taken from the bound service in onServiceConnected, not from viewModelProvider. Reading it
     * before the service connects throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: FenteRioViewModel

    /**
     * Read once, on first access; the !! throws NullPointerException if the argument bundle has no
     * "event_id".
     */
    private val eventId: String by lazy {
        requireArguments().getString("event_id")!!
    }

    private val vipAdOnWaitingScreen: Boolean by lazy {
        requireArguments().getBoolean("vip_ad_on_waiting_screen", false)
    }

    /**
     * Falls back to an empty list when the arguments are null or carry no glimpse list, so the
     * waiting fragment always receives a list.
     */
    private val glimpsesOfPastEvents: List<OnboardingVideoData> by lazy {
        arguments?.getParcelableArrayList<OnboardingVideoData>("glimpse_of_past_events")
            ?: emptyList()
    }

    /**
     * Lifecycle handed to the timer view: resumed by startCallTimer, stopped on pause or when the
     * call goes inactive, destroyed with the view.
     */
    private val timerGate = ObservableLifecycleOwner()
    /**
     * Lifecycle that hosts the collectors started in observe(). It is resumed with the view,
     * stopped in onDestroyView and destroyed in onDestroy.
     */
    private val observeGate = ObservableLifecycleOwner()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate so the @Inject fields are set before onViewCreated reads
        // provideFenteRioService and tracking.
        injectDependencies()
    }

    override fun onDestroy() {
        // Unbinds only if bindFenteRioService ran, so a fragment destroyed before its view was
        // created does not unbind a connection it never made.
        if (serviceBound) {
            requireActivity().unbindService(serviceConnection)
            serviceBound = false
        }
        // Ends the gate that hosts the state and event collectors, after the service connection
        // has been released.
        observeGate.dispatchDestroy()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        contextHelper.release()
        // The timer gate is destroyed with the view, while observeGate is only stopped, so
        // emissions that arrive while there is no view fail the RESUMED check and are dropped.
        timerGate.dispatchDestroy()
        observeGate.dispatchStop()
    }

    override fun onPause() {
        super.onPause()
        // Stops the call timer while the screen is not in the foreground; onResume restarts it if
        // the call is still marked active.
        timerGate.dispatchStop()
        if (::viewModel.isInitialized) {
            // Playback is paused only in the main waiting state. The isInitialized check covers a
            // pause that happens before the service has connected.
            if (viewModel.state.value is LiveState.MainWaitingState) {
                contextHelper.getPlayer().setPlayWhenReady(false)
                playbackPausedOnPause = true
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (playbackPausedOnPause) {
            playbackPausedOnPause = false
            contextHelper.getPlayer().setPlayWhenReady(true)
        }
        // Re-attaches the timer after a pause if the call is still marked active. Otherwise it
        // keeps the gate stopped.
        if (callActiveFlag) {
            startCallTimer()
        } else {
            timerGate.dispatchStop()
        }
    }

    /**
     * Acts only when the active value changes. From false, setCallActive(true) gives false xor
     * true = true and starts the timer; a second setCallActive(true) gives true xor true = false
     * and does nothing.
     */
    private fun updateCallTimer(callActive: Boolean) {
        if (this.callActive xor callActive) {
            if (callActive) {
                startCallTimer()
            } else {
                timerGate.dispatchStop()
            }
        }
    }

    private fun startCallTimer() {
        // The gate is resumed before the view attaches, so the timer view sees a resumed lifecycle
        // when it starts.
        timerGate.dispatchResume()
        binding.timerView.attach(timerGate)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // Resumed before binding, so the first state that arrives after the connection passes the
        // RESUMED check in observe().
        observeGate.dispatchResume()
        // Binding is what eventually assigns viewModel and starts observation and back handling;
        // see serviceConnection.
        bindFenteRioService()
        trackEvent(FenteRioTrackingEvents.JOIN_EVENT)
    }

    override fun showContent() {
        // Marks the call inactive, which stops the timer if it was running.
        setCallActive(false)
    }

    override fun activate() {
        setCallActive(true)
    }

    override fun showLoader() {
        // Shows the end-reason rating popup in flPopups.
        showRatingPopup()
    }

    override fun accept() {
        // Forwards the acceptance to the view model as CallEvent.Accept.
        viewModel.onAction(CallEvent.Accept)
    }

    override fun hideLoader() {
        // Removes any popup at once, without the slide used by clearPopupsThen.
        binding.flPopups.removeAllViews()
    }

    // This container shows no selection gallery, and openSearch/openProfile already end the call's step.
    override fun closeSelectionGallery() {}

    override fun onSessionEnded() {}

    override fun onProgress(pos: Int) {
        // Sends Decline first, then the extended-wait action carrying pos, in that order.
        viewModel.onAction(CallEvent.Decline)
        viewModel.onAction(CallEvent.MainWaitingExtending(pos))
    }

    private fun injectDependencies() {
        FenteRioExt.fragmentFenteRioComponent(this).inject(this)
    }

    private fun bindFenteRioService() {
        // Binding with BIND_IMPORTANT alone, without BIND_AUTO_CREATE, means the connection
        // arrives only once the service is running. serviceBound is set without checking the
        // result of bindService.
        if (!serviceBound) {
            val temp = serviceConnection
            requireContext().bindService(
                Intent(requireContext(), provideFenteRioService.getServiceClass()),
                temp,
                Context.BIND_IMPORTANT
            )
            serviceBound = true
        }
    }

    private val serviceConnection: ServiceConnection = object : ServiceConnection {
        // On connection it takes the service and its view model, then starts observing and
        // registers the back handler. Both of those read viewModel, so it is assigned first.
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            val binder = service as LiveServiceBinder
            fenteRioService = binder.getService()
            viewModel = binder.getService().getViewModel()
            observe()
            registerBackPressHandler()
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            // Only the service reference is dropped; viewModel and its collectors stay as they
            // are.
            fenteRioService = null
        }
    }

    override fun reset() {
        viewModel.onAction(CallEvent.Leave)
    }

    private fun showLeaveCallPopup() {
        // A declined popup is tracked as a cancel and a confirmed one sends Stop; either way the
        // popups are then slid away.
        LeaveCallPopup().apply {
            show(binding.flPopups) { confirmed ->
                if (!confirmed) {
                    trackEvent(FenteRioTrackingEvents.CALL_LEAVE_CANCEL)
                } else {
                    viewModel.onAction(CallEvent.Stop)
                }
                clearPopupsThen()
            }
        }
    }

    private fun showShareFeedbackSheet() {
        // Marks the call active, then adds the sheet through the activity's fragment manager
        // rather than this fragment's child manager.
        setCallActive(true)
        requireActivity().supportFragmentManager.beginTransaction().apply {
            val shareFeedbackBottomSheetDialog = ShareFeedbackBottomSheetDialog()
            shareFeedbackBottomSheetDialog.setOnPrimaryAction {
                // The primary action finishes the activity and removes its task.
                finishActivity()
            }

            shareFeedbackBottomSheetDialog.setOnSecondaryAction {
                trackEvent(FenteRioTrackingEvents.CALL_FEEDBACK_CLICK)
                // The feedback page opens only when the host activity implements
                // ScreenRouter. Otherwise the click is tracked and nothing else happens.
                if (shareFeedbackBottomSheetDialog.activity is ScreenRouter) {
                    val event_id = eventId
                    (shareFeedbackBottomSheetDialog.activity as ScreenRouter).openUrl(event_id)
                }
            }
            add(shareFeedbackBottomSheetDialog, "ShareFeedbackBottomSheetDialog").commit()
        }
    }

    private fun showRatingPopup() {
        // The Stop action is sent only after the popup has slid away, and only when the user
        // confirmed.
        CallEndReasonHolder(viewModel).apply {
            show(binding.flPopups) { confirmed ->
                clearPopupsThen {
                    if (confirmed) {
                        viewModel.onAction(CallEvent.Stop)
                    }
                }
            }
        }
    }

    /**
     * The nullable wait time and the "onboarding_data" parcelable are passed on in the bundle as
     * they are.
     */
    private fun showOnboardingFragment(data: Long?) {
        // "wait_time" may be null here, because OnboardingState can carry a null waitTime.
        val bundle = bundleOf(
            "wait_time" to data,
            "event_id" to eventId,
            "onboarding_data" to arguments?.getParcelable<Parcelable>("onboarding_data")
        )
        childFragmentManager.commit {
            setReorderingAllowed(true)
            // The tag lets renderState find this fragment when the next OnboardingState arrives
            // and update it in place.
            replace(
                binding.flMain.id,
                provideFenteRioEventOnboardingContainer.createFragment(bundle),
                "onboarding_container_frag_tag"
            )
        }
    }

    private fun showWaitingFragment(waitTime: Long, callNo: Int) {
        // Marks the call inactive, then clears the containers again before replacing flMain with
        // the waiting fragment.
        setCallActive(false)

        clearContainersThen {
            childFragmentManager.commit {
                setReorderingAllowed(true)
                replace(
                    binding.flMain.id,
                    FenteRioWaitingFragment.newInstance(
                        glimpsesOfPastEvents,
                        eventId,
                        waitTime,
                        callNo,
                        vipAdOnWaitingScreen
                    ).apply {
                        // It slides in from the end edge and leaves toward the start edge over 200
                        // ms.
                        enterTransition = Slide(Gravity.END)
                        exitTransition = Slide(Gravity.START).apply {
                            duration = 200
                        }
                    },
                    "waiting_container_frag_tag"
                )
            }
        }
    }

    private fun showCallSessionFragment(callSessionData: LiveState.CallStartState) {
        clearContainersThen {
            childFragmentManager.commit {
                // Goes into flCallSession, not flMain, so later clears of flMain and flOverlay do
                // not remove the call session's view.
                replace(
                    binding.flCallSession.id,
                    provideFenteRioCallSessionFragment.createFragment(
                        callSessionData.meetingDetails,
                        callSessionData.profile,
                        eventId
                    )
                )
            }
        }
    }

    /**
     * True while any popup view is in flPopups; onEvent and the back handler use it to dismiss a
     * popup first.
     */
    private fun hasPopups(): Boolean = binding.flPopups.childCount != 0

    private fun setCallActive(active: Boolean) {
        // The order matters: the flag is set first for onResume, updateCallTimer compares against
        // the old callActive, and only then is callActive updated.
        callActiveFlag = active
        updateCallTimer(active)
        this.callActive = active
    }

    private fun observe() {
        // Two separate coroutines collect state and events, each inside a supervisorScope.
        observeGate.lifecycleScope().launch {
            supervisorScope {
                viewModel.state.collect { state ->
                    if (observeGate.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                        renderState(state)
                    }
                }
            }
        }
        observeGate.lifecycleScope().launch {
            supervisorScope {
                viewModel.event.collect { event ->
                    if (observeGate.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) && event != null) {
                        onEvent(event)
                        viewModel.clearEvent()
                    }
                }
            }
        }
    }

    override fun renderState(state: LiveState) {
        // Most branches set the timer state, clear flMain and flOverlay, and then bind the view
        // for the new state into flMain.
        when (state) {
            is LiveState.Idle -> {
                setCallActive(true)

                clearContainersThen {
                    EventTopBarBinder(viewModel)
                        .bind(binding.flMain)
                }
            }

            is LiveState.ShortWaitingState -> {
                setCallActive(true)

                clearContainersThen {
                    JalleTecView(viewModel)
                        .render(state, binding.flMain)
                }
            }

            is LiveState.OnboardingState -> {
                setCallActive(false)
                // If the onboarding fragment is visible, a non-null wait time is pushed into every
                // CallSessionFragment child. A null wait time changes nothing. Otherwise the
                // onboarding fragment is created.
                val single = state.waitTime
                val onboarding =
                    childFragmentManager.findFragmentByTag("onboarding_container_frag_tag")
                if (onboarding?.isVisible == true) {
                    childFragmentManager.fragments.forEach { frag ->
                        if (frag is CallSessionFragment && single != null) {
                            frag.waitTime.value = single
                        }
                    }
                } else {
                    showOnboardingFragment(state.waitTime)
                }
            }

            is LiveState.FindMatchState -> {
                setCallActive(true)
                // Calls stop() on each CallSessionFragment child before the loader replaces the
                // main container.
                stopChildFragments()
                clearContainersThen {
                    FenteRioLoadingBinder(viewModel)
                        .bind(state, binding.flMain)
                }
            }

            is LiveState.FindMatchWaitExtendedLoader -> {
                setCallActive(true)
                clearContainersThen {
                    LiveMatchSearchRenderer(viewModel)
                        .render(state, binding.flMain)
                }
            }

            is LiveState.NewReadyToJoinState -> {
                setCallActive(true)

                // Child call sessions are stopped, but flMain is not cleared before the tips view
                // is bound; the completion callback is empty.
                stopChildFragments()

                EventTipsBinder(viewModel).bind(state, binding.flMain, requireContext()) {}
            }

            is LiveState.CallStartState -> {
                // showCallSessionFragment clears the containers again itself, so this state runs
                // two clearing passes before the fragment is added.
                clearContainersThen {
                    showCallSessionFragment(state)
                }
            }

            is LiveState.TakeEndCallReason -> {
                setCallActive(true)

                clearContainersThen {
                    CallEndInfo(viewModel).render(state, binding.flMain)
                }
            }

            is LiveState.MatchFoundState -> {
                setCallActive(true)

                clearContainersThen {
                    LiveCardViewHolder(viewModel)
                        .bind(state, binding.flMain)
                }
            }

            is LiveState.MainWaitingState -> {
                // If a waiting fragment already exists, only its counts and wait time are updated
                // through StateListener. Otherwise it is created, with matchesCount passed as
                // callNo.
                val fragment =
                    childFragmentManager.findFragmentByTag("waiting_container_frag_tag")
                if (fragment != null) {
                    (fragment as? StateListener<*, *>)?.update(
                        state.matchesCount,
                        state.isWaitingExtended,
                        state.waitTime
                    )
                } else {
                    setCallActive(false)
                    clearContainersThen {
                        showWaitingFragment(state.waitTime, state.matchesCount)
                    }
                }
            }

            is LiveState.EventEnd -> {
                // Reasons not listed below leave the screen unchanged.
                when (state.reason) {
                    EventEndReason.EVENT_CANCELLED -> {
                        setCallActive(true)
                        clearContainersThen {
                            // launchWhenStarted runs the block only while the fragment is at least
                            // started, so the 8000 ms wait before finishing is held back while the
                            // screen is in the background.
                            lifecycleScope.launchWhenStarted {
                                EventEndedView(viewModel).show(binding.flMain)
                                delay(8000)
                                finishActivity()
                            }
                        }
                    }

                    EventEndReason.EVENT_ENDED -> {
                        clearContainersThen {
                            lifecycleScope.launchWhenStarted {
                                // With feedback enabled, the sheet is shown and the activity stays
                                // open until the sheet's primary action finishes it.
                                if (state.showFeedback) {
                                    showShareFeedbackSheet()
                                } else {
                                    setCallActive(true)
                                    EventEndedView(viewModel).show(binding.flMain)
                                    delay(8000)
                                    finishActivity()
                                }
                            }
                        }
                    }

                    EventEndReason.NO_MORE_MATCH -> {
                        clearContainersThen {
                            lifecycleScope.launchWhenStarted {
                                if (state.showFeedback) {
                                    // Unlike EVENT_ENDED, this path clears the containers once
                                    // more before showing the feedback sheet.
                                    clearContainersThen {
                                        showShareFeedbackSheet()
                                    }
                                } else {
                                    setCallActive(true)
                                    EventEndedView(viewModel).show(binding.flMain)
                                    delay(8000)
                                    finishActivity()
                                }
                            }
                        }
                    }

                    EventEndReason.MEMBER_EXIT -> {
                        // Without feedback, the activity finishes at once, with no end screen and
                        // no delay.
                        if (state.showFeedback) {
                            clearContainersThen {
                                showShareFeedbackSheet()
                            }
                        } else {
                            finishActivity()
                        }
                    }

                    else -> {
                        /* So no-op */
                    }
                }
            }

            else -> {
            }
        }
    }

    override fun onEvent(event: CallActionEvent) {
        when (event) {
            // An open popup is slid away before the leave popup is shown, so the two never stack.
            CallActionEvent.Mute -> {
                if (hasPopups()) {
                    clearPopupsThen {
                        showLeaveCallPopup()
                    }
                } else {
                    showLeaveCallPopup()
                }
            }

            CallActionEvent.Hangup -> {
                // Shows a toast, then clears the containers and finishes once the fragment is at
                // least started.
                showToast("Something went wrong")
                lifecycleScope.launchWhenStarted {
                    clearContainersThen()
                    finishActivity()
                }
            }

            CallActionEvent.Flip -> {
                // Tells every CallSessionFragment child that the event has started.
                eventStarted = true
                childFragmentManager.fragments.forEach { frag ->
                    if (frag is CallSessionFragment) {
                        frag.onEventStarted()
                    }
                }
            }

            CallActionEvent.Bye -> {
                // This goes through the activity's back-press dispatch, which reaches the callback
                // registered in registerBackPressHandler.
                requireActivity().onBackPressed()
            }

            else -> {
            }
        }
    }

    /**
     * Always animates, whatever the lifecycle state. The action runs when the 300 ms bottom slide
     * ends or is cancelled, so new popup content is added after the old views are gone.
     */
    private fun clearPopupsThen(a: () -> Unit = {}) {
        val animator = Slide(Gravity.BOTTOM)
        animator.addTarget(binding.flPopups)
        animator.addTarget(R.id.cv_loading_state)
        animator.duration = 300
        animator.addListener(object : Transition.TransitionListener {
            override fun onTransitionStart(transition: Transition) {}

            override fun onTransitionEnd(transition: Transition) {
                a()
            }

            override fun onTransitionCancel(transition: Transition) {
                a()
            }

            override fun onTransitionPause(transition: Transition) {}

            override fun onTransitionResume(transition: Transition) {}
        })
        TransitionManager.beginDelayedTransition(binding.flPopups, animator)
        binding.flPopups.removeAllViews()
    }

    private fun clearContainersThen(a: () -> Unit = {}) {
        // Animate the clearing only while resumed; otherwise clear and run the action right away.
        if (lifecycle.currentState == Lifecycle.State.RESUMED) {
            // The 300 ms slide targets flMain and the loading card; the action runs from the
            // listener on end or cancel, after the views have been removed.
            val slide = Slide(Gravity.BOTTOM)
            slide.duration = 300
            slide.addTarget(binding.flMain)
            slide.addTarget(R.id.cv_loading_state)
            slide.addListener(object : Transition.TransitionListener {
                override fun onTransitionStart(transition: Transition) {}

                override fun onTransitionEnd(transition: Transition) {
                    a()
                }

                override fun onTransitionCancel(transition: Transition) {
                    a()
                }

                override fun onTransitionPause(transition: Transition) {}

                override fun onTransitionResume(transition: Transition) {}
            })
            TransitionManager.beginDelayedTransition(binding.flMain, slide)
            binding.flOverlay.removeAllViews()
            binding.flMain.removeAllViews()
            stopWaitingFragment()
        } else {
            binding.flOverlay.removeAllViews()
            binding.flMain.removeAllViews()
            stopWaitingFragment()
            a()
        }
    }

    private fun stopChildFragments() {
        // Calls stop() on every child fragment that is a CallSessionFragment; other children are
        // left alone.
        val topFragIds = childFragmentManager.fragments
        for (ff in topFragIds) {
            if (ff is CallSessionFragment) {
                ff.stop()
            }
        }
    }

    private fun stopWaitingFragment() {
        // Does nothing if no fragment has the waiting tag or if it is not a StateListener.
        val frag =
            childFragmentManager.findFragmentByTag("waiting_container_frag_tag") as? StateListener<*, *>
        frag?.stop()
    }

    private fun finishActivity() {
        // Finishes the activity and removes its task from the recents list.
        requireActivity().finishAndRemoveTask()
    }

    override fun openSearch(callSessionId: String) {
        // Removes popups and reports the call as ended with CALL_NO_SHOW, never revealing
        // identity.
        binding.flPopups.removeAllViews()
        viewModel.onAction(CallEvent.CallEnded(callSessionId, false, CallEndReason.CALL_NO_SHOW))
    }

    override fun openChat(profileName: String) {
        // Cancel and confirm both slide the popup away and are tracked. Only confirm forwards
        // onAction to the first child that is an ActionListener, if there is one.
        val dialog = EndCallDialog()
        dialog.show(binding.flPopups, profileName, {
            clearPopupsThen()
            trackEvent(FenteRioTrackingEvents.CALL_END_CANCEL)
        }) {
            clearPopupsThen()
            trackEvent(FenteRioTrackingEvents.CALL_END_CONFIRM)
            val actionLister = findCallFragmentChild()
            actionLister?.onAction()
        }
    }

    override fun openProfile(callSessionId: String, revealIdentity: Boolean, lastProfile: Boolean) {
        // The last profile ends with AUTO_DISCONNECT and any other with MEMBER_ENDED;
        // revealIdentity is passed through in both cases.
        binding.flPopups.removeAllViews()
        val callEnd = CallEndReason.MEMBER_ENDED
        if (lastProfile) {
            viewModel.onAction(CallEvent.CallEnded(callSessionId, revealIdentity, CallEndReason.AUTO_DISCONNECT))
        } else {
            viewModel.onAction(CallEvent.CallEnded(callSessionId, revealIdentity, callEnd))
        }
    }

    private fun findCallFragmentChild(): ActionListener? {
        val topFragIds = childFragmentManager.fragments
        // Returns the first child fragment implementing ActionListener, or null when none is
        // attached.
        val topFrag = topFragIds.find { ff ->
            ff is ActionListener
        }
        return topFrag as? ActionListener
    }

    private fun registerBackPressHandler() {
        // The callback is tied to viewLifecycleOwner, so it is removed when the view is destroyed.
        // Back first dismisses popups; during a call it opens the end-call dialog; otherwise it
        // sends the task to the background.
        requireActivity().onBackPressedDispatcher.addCallback(
            this@FenteRioContainerFragment.viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    when {
                        hasPopups() -> {
                            clearPopupsThen()
                        }

                        else -> {
                            when (val state = viewModel.state.value) {
                                is LiveState.CallStartState -> {
                                    trackEvent(FenteRioTrackingEvents.CALL_END_CLICK)
                                    openChat(state.profile.displayName)
                                }

                                else -> {
                                    moveToBackground()
                                }
                            }
                        }
                    }
                }
            }
        )
    }

    private fun moveToBackground() {
        trackEvent(FenteRioTrackingEvents.CALL_BACK_PRESS, null)
        // With nonRoot set to false, the task moves back only when this activity is the root of
        // its task. The activity is not finished.
        requireActivity().moveTaskToBack(false)
    }

    override fun onBackPress() {
        // Sends the press back through the activity's dispatcher, so the handler registered above
        // decides what happens.
        activity?.onBackPressed()
    }

    fun trackEvent(
        event: FenteRioTrackingEvents,
        isQuickEvent: Boolean? = null
    ) {
        // Each tracked event carries this fragment's eventId and the optional quick-event flag;
        // the fourth field is always null here.
        tracking.track(
            FenteRioTracker.RequestDTO(
                event,
                eventId,
                isQuickEvent,
                null
            )
        )
    }
}
