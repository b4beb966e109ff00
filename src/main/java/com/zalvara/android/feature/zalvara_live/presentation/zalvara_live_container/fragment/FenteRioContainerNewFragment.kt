/*
 * Hosts a live-event screen whose state is owned by a bound service. It renders each state and
 * event that service's view model emits into a few stacked containers: flMain for the current
 * step, flCallScreen for the call, and flPopups for dialogs. The order of setup matters: onCreate
 * injects, onViewCreated resumes scopeManager and binds the service, and only onServiceConnected
 * sets viewModel, starts the collectors and registers back handling. Screen swaps go through
 * runWithTransition, which clears the containers and then runs the new content after a slide. A
 * separate lifecycle owner, together with the cameraOn and cameraWasOn flags, switches the camera
 * preview on and off to match each state.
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
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.transition.Slide
import androidx.transition.Transition
import androidx.transition.TransitionManager
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_container.providers.model.GenderNew
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_container.scenes.onboarding_video.OnboardingVideoData
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_waiting.fragment.FenteRioWaitingFragment
import com.zalvara.android.feature.zalvara_live.presentation.share_feedback.ShareFeedbackBottomSheetDialog
import com.zalvara.kmm.growth.zalvara_live.domain.usecase.zalvara_live_tracking.FenteRioEndStateReferrer
import com.zalvara.kmm.growth.zalvara_live.domain.usecase.zalvara_live_tracking.FenteRioTrackingEvents
import com.zalvara.kmm.growth.zalvara_live.presentation.zalvara_live.viewmodel.CallEndReason
import com.zalvara.kmm.growth.zalvara_live.presentation.zalvara_live.viewmodel.IFenteRioViewModel
import com.evvitix.helpers.fragment.BaseFragment
import com.yadavshaadi.android.R
import app.tracking.fenterio.FenteRioTracker
import view.callbacks.PlaybackCallback
import view.callbacks.ViewCallback
import app.callend.ui.CallEndReasonHolder
import app.contracts.ActionListener
import app.contracts.EndStateNavigator
import app.contracts.ProfileNavigator
import app.contracts.ScreenController
import app.contracts.TimerController
import databinding.FragmentShaadiLiveNewContainerBinding
import di.FenteRioExt
import app.call.overlay.EndCallDialog
import app.loading.LoadingOverlayPresenter
import app.fenterio.loading.FenteRioLoadingBinder
import app.event.topbar.EventTopBarBinder
import loading.LoadingStateAnimator
import app.lifecycle.ObservableLifecycleOwner
import app.live.state.CallActionEvent
import app.live.state.CallEvent
import app.live.state.LiveState
import app.live.state.FenteRioViewModel
import liveservice.LiveService
import liveservice.LiveServiceBinder
import app.fenterio.card.LiveCardViewHolder
import app.advsearch.flow.FlowViewCallbacks
import video.player.ExoPlayerManager
import app.fenterio.navigation.GenderProvider
import app.fenterio.navigation.MeetingFragmentFactory
import app.fenterio.navigation.OnboardingFragmentFactory
import app.fenterio.navigation.ScreenRouter
import app.fenterio.navigation.ServiceClassProvider
import ui.loading.LoadingViewFactory
import app.live.eventtips.EventTipsBinder
import jalletec.JalleTecView
import live.matchwait.LiveMatchSearchRenderer
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Acts as the renderer for LiveState and CallActionEvent and as the callback target for child
 * screens (navigation, screen control and view callbacks), turning their calls into CallEvent
 * actions or popups.
 */
class FenteRioContainerNewFragment :
    BaseFragment<FragmentShaadiLiveNewContainerBinding>(),
    FlowViewCallbacks<LiveState, CallActionEvent>,
    ProfileNavigator, ScreenController, ViewCallback {

    /**
     * Assigned only in onServiceConnected from the service's view model; any access before the
     * service connects throws, which is why onPause checks isInitialized first.
     */
    private lateinit var viewModel: FenteRioViewModel

    @Inject
    lateinit var provideFenteRioEventOnboardingContainer: OnboardingFragmentFactory

    @Inject
    lateinit var providerPreferenceHelper: GenderProvider

    private var stopRequested: Boolean = false
    /**
     * cameraWasOn is the camera state last applied; updateCameraState compares against it so the
     * camera is started or stopped only on a change.
     */
    private var cameraWasOn = false
    /**
     * cameraOn is the desired camera state that onResume restores after a pause.
     */
    private var cameraOn = false

    @Inject
    lateinit var viewModelProvider: Provider<FenteRioViewModel>

    @Inject
    lateinit var provideFenteRioService: ServiceClassProvider

    @Inject
    lateinit var provideFenteRioCallSessionFragment: MeetingFragmentFactory

    /**
     * Guards bindCallService against binding twice and tells onDestroy whether an unbind is
     * needed.
     */
    private var serviceBound = false
    private var liveService: LiveService? = null

    @Inject
    lateinit var tracking: FenteRioTracker

    private val helper: ExoPlayerManager by lazy { ExoPlayerManager(requireContext()) }
    /**
     * event_id is mandatory; the !! throws on first access if the arguments lack it, and every
     * tracking call and child screen reads it.
     */
    private val eventId: String by lazy {
        requireArguments().getString("event_id")!!
    }

    private val vipAdOnWaitingScreen: Boolean by lazy {
        requireArguments().getBoolean("vip_ad_on_waiting_screen", false)
    }

    /**
     * Optional; becomes an empty list when there are no arguments or no such key.
     */
    private val glimpseOfPastEvents: List<OnboardingVideoData> by lazy {
        arguments?.getParcelableArrayList<OnboardingVideoData>("glimpse_of_past_events") ?: emptyList()
    }

    /**
     * Drives the camera view apart from the fragment lifecycle: it is resumed in startCamera,
     * stopped on pause or when the camera is turned off, and destroyed with the view.
     */
    private val cameraLifecycle = ObservableLifecycleOwner()
    /**
     * Owns the coroutine scope of the state and event collectors; observeState only renders while
     * this owner is at least RESUMED, which holds between onViewCreated and onDestroyView.
     */
    private val scopeManager = ObservableLifecycleOwner()

    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            // The service is assumed to return a LiveServiceBinder; any other binder type fails
            // the cast.
            val binder = service as LiveServiceBinder
            liveService = binder.getService()
            // The collectors and the back handler both read viewModel, so they can only be started
            // here, once it is set.
            viewModel = binder.getService().getViewModel()
            observeState()
            registerBackPressHandler()
        }

        override fun onServiceDisconnected(name: ComponentName) {
            // Only the service reference is dropped; viewModel and the running collectors stay in
            // place.
            liveService = null
        }
    }

    /**
     * Slides out and removes everything in flPopups; onDone runs when the slide ends or is
     * cancelled, so callers can open the next popup only after the old one has gone.
     */
    private fun clearPopups(onDone: () -> Unit = {}) {
        val transition = Slide(Gravity.BOTTOM).apply {
            addTarget(binding.flPopups)
            addTarget(R.id.cv_loading_state)
            duration = 300
            addListener(transitionListener(onDone))
        }
        TransitionManager.beginDelayedTransition(binding.flPopups, transition)
        binding.flPopups.removeAllViews()
    }

    /**
     * Invokes the action on both end and cancel so deferred work still runs when a transition is
     * interrupted.
     */
    private fun transitionListener(action: () -> Unit): Transition.TransitionListener {
        return object : Transition.TransitionListener {
            override fun onTransitionPause(transition: Transition) {}
            override fun onTransitionResume(transition: Transition) {}
            override fun onTransitionStart(transition: Transition) {}
            override fun onTransitionCancel(transition: Transition) {
                action.invoke()
            }

            override fun onTransitionEnd(transition: Transition) {
                action.invoke()
            }
        }
    }

    private fun bindCallService() {
        if (!serviceBound) {
            val intent = Intent(requireContext(), provideFenteRioService.getServiceClass())
            // BIND_IMPORTANT raises the bound service's priority; the flag is set right after the
            // call so later calls skip binding.
            requireContext().bindService(intent, serviceConnection, Context.BIND_IMPORTANT)
            serviceBound = true
        }
    }

    private fun setPlaceholderImage() {
        // Only FEMALE picks the female placeholder; any other gender value gets the male one.
        binding.offView.ivPlaceholder.setImageResource(
            if (providerPreferenceHelper.getGender() == GenderNew.FEMALE)
                R.drawable.ic_female_round_placeholder_56dp
            else
                R.drawable.ic_male_round_placeholder_56dp
        )
    }

    private fun showLeaveConfirmation() {
        val animator = LoadingStateAnimator()
        // isLeaving false records the cancel; true sends Stop to the view model. The popup is
        // cleared in both cases.
        animator.show(binding.flPopups) { isLeaving ->
            if (!isLeaving) {
                trackEvent(FenteRioTrackingEvents.CALL_LEAVE_CANCEL)
            } else {
                viewModel.onAction(CallEvent.Stop)
            }
            clearPopups()
        }
    }

    private fun showOnboarding(waitTime: Long?) {
        // waitTime may be null and is passed through as is; onboarding_data is forwarded from this
        // fragment's own arguments.
        val args = bundleOf(
            "wait_time" to waitTime,
            "event_id" to eventId,
            "onboarding_data" to arguments?.getParcelable<Parcelable>("onboarding_data")
        )
        childFragmentManager.beginTransaction().apply {
            setReorderingAllowed(true)
            // Tagged so renderState can later find this fragment and update its timers instead of
            // adding it again.
            replace(
                binding.flMain.id,
                provideFenteRioEventOnboardingContainer.createFragment(args),
                ONBOARDING_CONTAINER_FRAGMENT_TAG
            )
            commit()
        }
    }

    private fun showRatingDialog() {
        val animator = LoadingViewFactory()
        // The answer is acted on only after the popup has slid out; Stop is sent only for a yes.
        animator.show(binding.flPopups) { isYes ->
            clearPopups {
                if (isYes) {
                    viewModel.onAction(CallEvent.Stop)
                }
            }
        }
    }

    private fun showFeedbackSheet() {
        updateCameraVisibility()
        // Uses the activity's fragment manager rather than childFragmentManager, so the sheet sits
        // above the whole activity, not inside this fragment's containers.
        val fm = requireActivity().supportFragmentManager.beginTransaction()
        val dialog = ShareFeedbackBottomSheetDialog()
        dialog.setOnSecondaryAction {
            finishActivity()
        }
        dialog.setOnPrimaryAction {
            trackEvent(FenteRioTrackingEvents.CALL_FEEDBACK_CLICK)
            (dialog.activity as? ScreenRouter)?.openUrl(eventId)
        }
        fm.add(dialog, "ShareFeedbackBottomSheetDialog")
            .commit()
    }

    private fun showWaitingScreen(waitTime: Long, matchesCount: Int) {
        updateCameraVisibility()
        runWithTransition {
            childFragmentManager.beginTransaction().apply {
                setReorderingAllowed(true)
                // The new fragment slides in from the end and out to the start (200 ms); the tag
                // lets MainWaitingState updates reach it through onUpdate.
                val fragment = FenteRioWaitingFragment.newInstance(
                    glimpseOfPastEvents,
                    eventId,
                    waitTime,
                    matchesCount,
                    vipAdOnWaitingScreen
                ).also {
                    it.enterTransition = Slide(Gravity.END)
                    it.exitTransition = Slide(Gravity.START).also {
                        it.duration = 200
                    }
                }
                replace(binding.flMain.id, fragment, WAITING_CONTAINER_FRAGMENT_TAG)
                commit()
            }
        }
        // Runs at once, even when the transaction above waits for a transition: visibility stays
        // as updateCameraVisibility set it, but the camera is stopped and cameraOn is cleared, so
        // onResume will not restart it.
        resetCallState()
    }

    private fun showCallScreen(state: LiveState.CallStartState) {
        // The call fragment goes into flCallScreen, a separate container from flMain; since
        // renderState already wraps this in runWithTransition, flMain and flContainer are cleared
        // again before the replace.
        binding.offView.offContainer.visibility = View.GONE
        runWithTransition {
            childFragmentManager.beginTransaction().also { ft ->
                ft.replace(
                    binding.flCallScreen.id,
                    provideFenteRioCallSessionFragment.createFragment(
                        state.meetingDetails,
                        state.profile,
                        eventId
                    )
                )
            }.commit()
        }
    }

    private fun registerBackPressHandler() {
        // Bound to viewLifecycleOwner, so the callback is removed with the view.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // An open popup takes priority: back only closes it.
                    if (hasPopups()) {
                        clearPopups()
                        return
                    }
                    when (val state = viewModel.state.value) {
                        is LiveState.CallStartState -> {
                            // During a call, back opens the end-call confirmation instead of
                            // leaving; in every other state the task moves to the background and
                            // the activity stays alive.
                            trackEvent(FenteRioTrackingEvents.CALL_END_CLICK)
                            openChat(state.profile.displayName)
                        }

                        else -> {
                            moveTaskToBack2()
                        }
                    }
                }
            }
        )
    }

    private fun moveTaskToBack2() {
        trackEvent(FenteRioTrackingEvents.CALL_BACK_PRESS)
        requireActivity().moveTaskToBack(false)
    }

    private fun runWithTransition(action: () -> Unit = {}) {
        // While RESUMED, the action waits for the 300 ms slide to end or be cancelled. Otherwise
        // it runs at once with no animation. For example, a MatchFoundState arriving while resumed
        // clears flMain, starts the slide, and binds the card inside the listener.
        if (lifecycle.currentState == Lifecycle.State.RESUMED) {
            val transition = Slide(Gravity.BOTTOM).apply {
                duration = 300
                addTarget(binding.flMain)
                addTarget(R.id.cv_loading_state)
                addListener(transitionListener(action))
            }
            TransitionManager.beginDelayedTransition(binding.flMain, transition)
            // Both branches clear flContainer and flMain and drop the waiting fragment before the
            // action, so every new screen starts from empty containers.
            binding.flContainer.removeAllViews()
            binding.flMain.removeAllViews()
            stopWaitingFragment()
        } else {
            binding.flContainer.removeAllViews()
            binding.flMain.removeAllViews()
            stopWaitingFragment()
            action.invoke()
        }
    }

    /**
     * Calls start() on each child that implements TimerController.
     */
    private fun stopChildFragments() {
        childFragmentManager.fragments.forEach { fragment ->
            if (fragment is TimerController) {
                fragment.start()
            }
        }
    }

    private fun stopWaitingFragment() {
        // Without a fragment under the waiting tag there is nothing to remove; a fragment under
        // the tag that is not a PlaybackCallback is left alone.
        val fragment =
            childFragmentManager.findFragmentByTag(WAITING_CONTAINER_FRAGMENT_TAG) ?: return
        if (fragment is PlaybackCallback) {
            fragment.removeFromParent()
        }
    }

    private fun finishActivity() {
        requireActivity().finishAndRemoveTask()
    }

    private fun findCallFragment(): ActionListener? {
        // Returns the first child implementing ActionListener, or null, in which case the end-call
        // confirmation only closes the popup.
        return childFragmentManager.fragments.firstOrNull {
            it is ActionListener
        } as? ActionListener
    }

    private fun hasPopups(): Boolean {
        // Popups count as open exactly when flPopups has any child view.
        return binding.flPopups.childCount != 0
    }

    /**
     * True only when the host is an EndStateNavigator reporting its end state hidden; a host of
     * another type yields null, which is not false, so the camera is not allowed.
     */
    private fun isCameraAllowed() = ((activity as? EndStateNavigator)?.isEndStateVisible()) == false

    private fun observeState() {
        scopeManager.lifecycleScope().launch {
            viewModel.state.collect { state ->
                if (scopeManager.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    renderState(state)
                }
            }
        }
        scopeManager.lifecycleScope().launch {
            viewModel.event.collect { event ->
                if (scopeManager.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    // An event received while not resumed is neither handled nor cleared.
                    if (event != null) {
                        onEvent(event)
                        // Consume the event so it is not handled again
                        viewModel.clearEvent()
                    }
                }
            }
        }
    }

    private fun injectDependencies() {
        // Called from onCreate, so every @Inject field is filled before onViewCreated uses them.
        FenteRioExt.fragmentFenteRioComponent(this).inject(this)
    }

    private fun updateCameraState(isCamera: Boolean) {
        // Acts only when the request differs from cameraWasOn: with cameraWasOn false and isCamera
        // true it starts the camera; with both true nothing happens. Callers update cameraWasOn
        // afterwards.
        if (cameraWasOn == isCamera.not()) {
            if (isCamera) {
                isCamera.toString()
                startCamera()
            } else {
                cameraLifecycle.dispatchStop()
            }
        }
    }

    private fun startCamera() {
        // The lifecycle is resumed before it is handed to the camera view, so the camera binds to
        // an active owner.
        cameraLifecycle.dispatchResume()
        binding.cameraView.startCamera(cameraLifecycle)
    }

    private fun resetCallState() {
        // Clears cameraOn first so onResume will not restart the camera, stops it if it was
        // running, then records it as off.
        cameraOn = false
        updateCameraState(false)
        cameraWasOn = false
    }

    private fun updateCameraVisibility() {
        // isCameraAllowed is read anew each time, since the host's end-state visibility can change
        // between calls.
        if (isCameraAllowed()) {
            binding.cameraView.visibility = View.VISIBLE
            binding.offView.offContainer.visibility = View.GONE
        } else {
            binding.cameraView.visibility = View.GONE
            binding.offView.offContainer.visibility = View.VISIBLE
        }
        // Same order as resetCallState: desired state, apply on change, then record what was
        // applied.
        cameraOn = isCameraAllowed()
        updateCameraState(isCameraAllowed())
        cameraWasOn = isCameraAllowed()
    }

    override fun renderState(state: LiveState) {
        // Each state type picks its own screen; most branches refresh the camera and swap flMain
        // through runWithTransition, and a state type with no branch here changes nothing.
        if (state is LiveState.OnboardingState) {
            val waitTime = state.waitTime
            val onboardingFragment = childFragmentManager.findFragmentByTag(ONBOARDING_CONTAINER_FRAGMENT_TAG)
            // If onboarding is already visible, only its timers get the new waitTime; a null
            // waitTime leaves them unchanged. Otherwise onboarding is (re)created.
            if (onboardingFragment?.isVisible == true) {
                childFragmentManager.fragments.forEach { fragment ->
                    if (fragment is TimerController && waitTime != null) {
                        fragment.observeTimer().value = waitTime
                    }
                }
            } else {
                showOnboarding(state.waitTime)
            }
        } else if (state is LiveState.NewReadyToJoinState) {
            (activity as? EndStateNavigator)?.navigateToEndState(false, null)
            // The end state was just asked to hide, so this check sees it hidden. The tips are
            // bound straight into flMain without runWithTransition, and the callback re-checks the
            // camera after each end-state change.
            updateCameraVisibility()
            stopChildFragments()
            EventTipsBinder(viewModel).bind(state, binding.flMain, requireContext()) {
                (activity as? EndStateNavigator)?.navigateToEndState(it, FenteRioEndStateReferrer.ReadyToJoinScreen)
                updateCameraVisibility()
            }
        } else if (state is LiveState.FindMatchState) {
            updateCameraVisibility()
            stopChildFragments()
            runWithTransition {
                FenteRioLoadingBinder(viewModel).bind(state, binding.flMain)
            }
        } else if (state is LiveState.MatchFoundState) {
            updateCameraVisibility()
            runWithTransition {
                LiveCardViewHolder(viewModel).bind(state, binding.flMain)
            }
        } else if (state is LiveState.CallStartState) {
            runWithTransition {
                showCallScreen(state)
            }
        } else if (state is LiveState.Idle) {
            updateCameraVisibility()
            runWithTransition {
                EventTopBarBinder(viewModel).bind(binding.flMain)
            }
        } else if (state is LiveState.TakeEndCallReason) {
            updateCameraVisibility()
            runWithTransition {
                CallEndReasonHolder(viewModel).bind(state, binding.flMain)
            }
        } else if (state is LiveState.EventEnd) {
            // Cancelled and ended events without a connected call show an overlay for 8000 ms,
            // then finish. Because lifecycleScope is cancelled when the fragment is destroyed,
            // finishActivity is skipped if that happens first.
            when (state.reason) {
                IFenteRioViewModel.EventEndReason.EVENT_CANCELLED -> {
                    updateCameraVisibility()
                    runWithTransition {
                        lifecycleScope.launch {
                            LoadingOverlayPresenter(viewModel).show(binding.flMain)
                            delay(8000)
                            finishActivity()
                        }
                    }
                }

                IFenteRioViewModel.EventEndReason.EVENT_ENDED -> {
                    runWithTransition {
                        lifecycleScope.launch {
                            if (state.hasAnyCallConnected) {
                                // With at least one connected call, the feedback sheet is shown
                                // instead and its buttons decide when the activity finishes.
                                showFeedbackSheet()
                            } else {
                                updateCameraVisibility()
                                LoadingOverlayPresenter(viewModel).show(binding.flMain)
                                delay(8000)
                                finishActivity()
                            }
                        }
                    }
                }

                IFenteRioViewModel.EventEndReason.NO_MORE_MATCH -> {
                    runWithTransition {
                        lifecycleScope.launch {
                            if (state.hasAnyCallConnected) {
                                runWithTransition { showFeedbackSheet() }
                            } else {
                                updateCameraVisibility()
                                LoadingOverlayPresenter(viewModel).show(binding.flMain)
                                delay(8000)
                                finishActivity()
                            }
                        }
                    }
                }

                // MEMBER_EXIT finishes at once when no call connected, with no overlay or delay.
                IFenteRioViewModel.EventEndReason.MEMBER_EXIT -> {
                    if (state.hasAnyCallConnected) {
                        runWithTransition { showFeedbackSheet() }
                    } else {
                        finishActivity()
                    }
                }

                else -> {}
            }
        } else if (state is LiveState.MainWaitingState) {
            val waitingFragment =
                childFragmentManager.findFragmentByTag(WAITING_CONTAINER_FRAGMENT_TAG)
            // The let block returns Unit, which is non-null, so run executes only when no waiting
            // fragment exists; an existing fragment that is not a PlaybackCallback gets no update.
            waitingFragment?.let {
                if (it is PlaybackCallback) {
                    it.onUpdate(state.matchesCount, state.isWaitingExtended, state.waitTime)
                }
            } ?: run {
                updateCameraVisibility()
                runWithTransition {
                    showWaitingScreen(state.waitTime, state.matchesCount)
                }
            }
        } else if (state is LiveState.ShortWaitingState) {
            updateCameraVisibility()
            runWithTransition {
                JalleTecView(viewModel).render(state, binding.flMain)
            }
        } else if (state is LiveState.FindMatchWaitExtendedLoader) {
            updateCameraVisibility()
            runWithTransition {
                LiveMatchSearchRenderer(viewModel).render(state, binding.flMain)
            }
        }
    }

    override fun onEvent(event: CallActionEvent) {
        // Mute opens the leave confirmation; an open popup is slid out first so the two never
        // overlap.
        if (event == CallActionEvent.Mute) {
            if (hasPopups()) {
                clearPopups {
                    showLeaveConfirmation()
                }
            } else {
                showLeaveConfirmation()
            }
        } else if (event == CallActionEvent.Hangup) {
            // Shows the toast, clears the containers with no deferred action, then finishes and
            // removes the task.
            showToast("Something went wrong")
            lifecycleScope.launch {
                runWithTransition()
                finishActivity()
            }
        } else if (event == CallActionEvent.Flip) {
            // Flip sets stopRequested and pauses every child TimerController.
            stopRequested = true
            childFragmentManager.fragments.forEach { fragment ->
                if (fragment is TimerController) {
                    fragment.pause()
                }
            }
        } else if (event == CallActionEvent.Bye) {
            // Goes through the activity's back dispatcher, so it reaches the handler from
            // registerBackPressHandler when that is registered.
            requireActivity().onBackPressed()
        }
    }

    override fun showContent() {
        showRatingDialog()
    }

    override fun openChat(profileName: String) {
        // Cancel only closes the popup and tracks; confirm also asks the call fragment to act.
        val endDialog = EndCallDialog()
        endDialog.show(
            binding.flPopups,
            profileName,
            {
                clearPopups()
                trackEvent(FenteRioTrackingEvents.CALL_END_CANCEL)
            },
            {
                clearPopups()
                trackEvent(FenteRioTrackingEvents.CALL_END_CONFIRM)
                findCallFragment()?.onAction()
            }
        )
    }

    fun trackEvent(event: FenteRioTrackingEvents, isInitiator: Boolean? = null) {
        // Every event carries this screen's eventId; isInitiator defaults to null and the last
        // field is always null here.
        tracking.track(
            FenteRioTracker.RequestDTO(
                event,
                eventId,
                isInitiator,
                null
            )
        )
    }

    override fun openSearch(callSessionId: String) {
        // Removes popups at once, without the slide, before reporting a no-show with isABRTest
        // false.
        binding.flPopups.removeAllViews()
        viewModel.onAction(CallEvent.CallEnded(callSessionId, false, CallEndReason.CALL_NO_SHOW))
    }

    override fun openProfile(callSessionId: String, isABRTest: Boolean, auoDisconnectVariation: Boolean) {
        binding.flPopups.removeAllViews()
        // The end reason follows auoDisconnectVariation: true reports AUTO_DISCONNECT, false
        // MEMBER_ENDED; isABRTest is passed through.
        if (auoDisconnectVariation) {
            viewModel.onAction(
                CallEvent.CallEnded(callSessionId, isABRTest, CallEndReason.AUTO_DISCONNECT)
            )
        } else {
            viewModel.onAction(
                CallEvent.CallEnded(callSessionId, isABRTest, CallEndReason.MEMBER_ENDED)
            )
        }
    }

    /** The call has started or connected: the camera area as the member chose (as hideLoader). */
    override fun closeSelectionGallery() {
        hideLoader()
    }

    /** The call screen is done: what is still open over it (the end-call popups) closes. */
    override fun onSessionEnded() {
        // Skips the slide animation when nothing is open.
        if (hasPopups()) {
            clearPopups()
        }
    }

    override fun showLoader() {
        // Stops the camera and clears cameraOn.
        resetCallState()
    }

    override fun hideLoader() {
        // Re-evaluates whether the camera may run and applies it.
        updateCameraVisibility()
    }

    override fun reset() {
        viewModel.onAction(CallEvent.Leave)
    }

    override fun onDecline() {
        viewModel.onAction(CallEvent.Decline)
    }

    override fun onProgress(matchesCount: Int) {
        // Accept is sent before MainWaitingExtending, in that order, for the same match count.
        viewModel.onAction(CallEvent.Accept)
        viewModel.onAction(CallEvent.MainWaitingExtending(matchesCount))
    }

    override fun getLayoutId(): Int = R.layout.fragment_zalvara_live_new_container

    override fun onBackPress() {
        activity?.onBackPressed()
    }

    companion object {
        private const val ONBOARDING_CONTAINER_FRAGMENT_TAG = "onboarding_container_frag_tag"
        private const val WAITING_CONTAINER_FRAGMENT_TAG = "waiting_container_frag_tag"

        /**
         * The bundle becomes the arguments as given, so it must contain event_id.
         */
        fun create(onboardingData: Bundle): Fragment {
            return FenteRioContainerNewFragment().apply {
                arguments = onboardingData
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injectDependencies()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the player, destroys the camera lifecycle and stops scopeManager so the
        // collectors stop rendering once the view is gone.
        helper.release()
        cameraLifecycle.dispatchDestroy()
        scopeManager.dispatchStop()
    }

    override fun onPause() {
        super.onPause()
        cameraLifecycle.dispatchStop()
        // The service may not have connected yet, so viewModel is checked first; the player is
        // paused only during onboarding.
        if (::viewModel.isInitialized) {
            if (viewModel.state.value is LiveState.OnboardingState) {
                helper.exoPlayer.playWhenReady = false
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Restores the camera to the state cameraOn last asked for.
        if (cameraOn) {
            startCamera()
        } else {
            cameraLifecycle.dispatchStop()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // scopeManager must be resumed before binding, or the first states collected after the
        // service connects would be skipped.
        scopeManager.dispatchResume()
        bindCallService()
        trackEvent(FenteRioTrackingEvents.JOIN_EVENT)
        setPlaceholderImage()
    }

    override fun onDestroy() {
        // Unbinds only if bindCallService ran, then destroys scopeManager before the base class
        // finishes destruction.
        if (serviceBound) {
            requireActivity().unbindService(serviceConnection)
            serviceBound = false
        }
        scopeManager.dispatchDestroy()
        super.onDestroy()
    }
}
