/*
 * Runs one live call session screen. It binds to a service whose binder supplies the session view
 * model, collects that model's state and event flows, and switches among three overlay scenes
 * (connecting, in-call, ended) inside the scene container. The order of setup is fixed:
 * onViewCreated builds the transitions, binds the service and starts a 30-second connect guard.
 * onServiceConnected assigns viewModel, starts collecting and reads the arguments. Lifecycle
 * changes and user actions become IFenteRioManager events sent through the manager's
 * appEventsChannel. Ended or disconnected states wait two seconds, notify the parent navigator and
 * remove the fragment.
 */
package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_session.fragment

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.media.AudioManager
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.telephony.TelephonyManager
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import androidx.transition.Fade
import androidx.transition.Scene
import androidx.transition.Transition
import androidx.transition.TransitionInflater
import androidx.transition.TransitionManager
import app.tracking.fenterio.FenteRioTracker
import app.meet.CallImageLoader
import com.cometchat.pro.core.CallSettings
import com.cometchat.pro.models.MainVideoContainerSetting
import com.zalvara.android.feature.chat.meet.IFenteRioManager
import com.zalvara.android.feature.chat.meet.IZalvaraMeetSdkEventSource
import com.zalvara.android.feature.chat.meet.VideoCallSoundManager
import com.zalvara.android.feature.chat.meet.audio.AudioManagerCompat
import com.zalvara.android.feature.chat.meet.data.CallDetails
import com.zalvara.android.feature.chat.meet.receivers.CallType
import com.zalvara.android.feature.chat.meet.ui.CheckableImageView
import com.zalvara.android.feature.chat.meet.ui.SceneBinding
import com.zalvara.android.feature.chat.meet.utils.ImageLoaderData
import com.zalvara.android.feature.chat.meet.utils.toDp
import com.zalvara.android.feature.main.PhoneCallListener
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event.service.EventServiceBinder
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event.service.SessionViewModelAccessor
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_session.viewmodel.ConnectingState
import com.zalvara.android.utils.doOnApplyWindowInsets
import com.zalvara.kmm.growth.zalvara_live.domain.usecase.zalvara_live_tracking.FenteRioEndStateReferrer
import com.zalvara.kmm.growth.zalvara_live.domain.usecase.zalvara_live_tracking.FenteRioTrackingEvents
import com.evvitix.helpers.fragment.BaseFragment
import com.yadavshaadi.android.R
import app.databinding.FenteRioEndedScreenBinding
import app.databinding.FenteRioConnectingScreenBinding
import app.databinding.OutgoingAudioCallBinding
import app.databinding.FenteRioFragmentBinding
import app.di4.InjectorHolder
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import app.tracking8.EventContext
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.contracts.ActionListener
import app.contracts.EndStateNavigator
import app.contracts.ProfileNavigator
import app.fenterio.navigation.ServiceClassProvider
import session.SessionEvent
import session.SessionState
import fenterio.FenteRioSessionViewModel
import app.state2.StateListener
import permissions.PermissionHelper
import timer.CallTimerJob
import timer.TimerState
import app.tracking2.TrackerManager
import transition.animation.applySlideTransition

/**
 * As StateListener it maps session states and events to scenes, sounds and call events; as
 * ActionListener its onAction ends the call on request from outside.
 */
class FenteRioNewCallSessionFragment : BaseFragment<FenteRioFragmentBinding>(),
    StateListener<SessionState, SessionEvent>,
    ActionListener {

    companion object {
        /**
         * The bundle keys must match the readers: "callEndTime", "fenteRioCallSessionId" and
         * "event_id" feed the lazy properties, while "call_details" and "action" are read in
         * readArguments after the service connects.
         */
        fun newInstance(
            callDetails: CallDetails,
            callEndTime: Long,
            fenteRioCallSessionId:String,
            eventId:String,
            action:String?
        ): FenteRioNewCallSessionFragment = FenteRioNewCallSessionFragment().apply {
            arguments = bundleOf(
                "action" to action,
                "call_details" to callDetails,
                "callEndTime" to callEndTime,
                "fenteRioCallSessionId" to fenteRioCallSessionId,
                "event_id" to eventId,
            )
        }
    }

    /**
     * Set from the service binder in onServiceConnected and cleared in onServiceDisconnected.
     */
    private var sessionEventAccessor: SessionViewModelAccessor? = null

    /**
     * Assigned only in onServiceConnected. Any code reaching it earlier throws
     * UninitializedPropertyAccessException unless it checks ::viewModel.isInitialized first, as
     * muteVideoCall and the countdown's onFinish do.
     */
    private lateinit var viewModel: FenteRioSessionViewModel

    /**
     * Holds the parent fragment only if it implements ProfileNavigator. It is nulled in onDestroy
     * and when the connect guard finishes, which turns every later ?. call into a no-op.
     */
    private var profileNavigator: ProfileNavigator? = null
    /**
     * The 30-second connect guard started in initCallScreen. handleCallConnectedState cancels it;
     * if it finishes first, the session is dropped and search is opened.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Becomes true on the first Connected state and is passed to openProfile so the navigator
     * knows whether a call took place.
     */
    private var callStarted = false

    /**
     * Records the partner's last video-off flag from updateRemoteVideoState.
     */
    private var videoOff = false

    /**
     * Default argument for muteVideoCall. It starts true, turns true in onPause and false in
     * onResume, and both changes happen only while the end state is not visible.
     */
    private var isPausedInBackground = true
    /**
     * Set to false by onAction before ending, so openProfile can tell an ended-on-request session
     * from one that ended another way.
     */
    private var isActive = true


    /**
     * Receiver for phone-state broadcasts. The isInitialized checks make sure only a registered
     * instance is unregistered.
     */
    private lateinit var phoneCallListener: PhoneCallListener

    @Inject
    lateinit var trackerManager: TrackerManager

    /**
     * Built in setupTransitions and used for every scene change after the first, so it must exist
     * before any state arrives.
     */
    lateinit var transitionManager: TransitionManager


    /**
     * Set when bindService is called and cleared in onDestroy, so onDestroy unbinds only what was
     * bound.
     */
    private var isServiceBound = false

    lateinit var audioManager: AudioManagerCompat

    @Inject
    lateinit var zalvaraMeetManager: IFenteRioManager

    @Inject
    lateinit var provideFenteRioService: ServiceClassProvider

    @Inject
    lateinit var tracking: FenteRioTracker

    private val permissionHelper: PermissionHelper by lazy {
        PermissionHelper(this)
    }

    /**
     * Delayed disconnect scheduled by onCallNotAnswered for the non-initiating side. It is kept so
     * onDestroy can cancel it.
     */
    private var pendingRunnable: Runnable? = null

    /**
     * Lazy because it needs requireContext; first use must happen while the fragment is attached.
     * onDestroy releases it through stopManager.
     */
    private val callSoundManager by lazy {
        VideoCallSoundManager(context = requireContext())
    }
    private val mainHandler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }
    /**
     * Replaced on each Connected state, with the previous job canceled first, and canceled again
     * in onDestroyView.
     */
    private var callTimer: CallTimerJob? = null

    // Re-sends the current video mute state
    private val hideRunnable = Runnable {
        // With no argument the mute flag comes from isPausedInBackground, and nothing is sent
        // unless the view model exists and reports a connected call.
        muteVideoCall()
    }

    /**
     * One inflated transition shared by both scene pairs, connecting to call and call to ended.
     */
    val transition: Transition by lazy {
        TransitionInflater.from(requireContext())
            .inflateTransition(R.transition.zalvara_meet_screen_transition)
    }

    // region Scene Bindings
    private val connectingBinding: SceneBinding<FenteRioConnectingScreenBinding> by lazy {
        // Each scene layout is inflated against the scene container without attaching it (false),
        // then wrapped in a Scene rooted at that container. Inflation is lazy, so it happens on
        // first access, which must come after the fragment binding exists.
        val sceneBinding = FenteRioConnectingScreenBinding.inflate(
            layoutInflater,
            binding.sceneContainer as ViewGroup,
            false
        )
        SceneBinding(binding = sceneBinding, scene = createOverlayScene(sceneBinding.root as ViewGroup))
    }
    /**
     * The in-call scene also owns videoContainer, into which buildCallSettings tells the call SDK
     * to render video.
     */
    private val callBinding: SceneBinding<OutgoingAudioCallBinding> by lazy {
        val sceneBinding = OutgoingAudioCallBinding.inflate(
            layoutInflater,
            binding.sceneContainer as ViewGroup,
            false
        )
        SceneBinding(binding = sceneBinding, scene = createOverlayScene(sceneBinding.root as ViewGroup))
    }

    /**
     * The ended scene, shown on a local end or on a disconnect after the call connected.
     */
    private val endedBinding: SceneBinding<FenteRioEndedScreenBinding> by lazy {
        val sceneBinding = FenteRioEndedScreenBinding.inflate(
            layoutInflater,
            binding.sceneContainer as ViewGroup,
            false
        )
        SceneBinding(binding = sceneBinding, scene = createOverlayScene(sceneBinding.root as ViewGroup))
    }
    // endregion

    private val callEndTime : Long by lazy { requireArguments().getLong("callEndTime") }
    /**
     * The !! throws if the argument is missing; newInstance always supplies it.
     */
    private val sessionId: String by lazy { requireArguments().getString("fenteRioCallSessionId")!! }
    private val eventId: String by lazy { requireArguments().getString("event_id")!! }

    /**
     * Entering a Scene built on the shared container replaces the container's children with this
     * layout, so only one scene shows at a time.
     */
    private fun createOverlayScene(layout: View): Scene {
        return Scene(binding.sceneContainer as ViewGroup, layout)
    }

    /**
     * viewModel must be assigned before observeViewModel, because that method and readArguments
     * both use it right away.
     */
    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            // The cast assumes the bound service class returns an EventServiceBinder; any other
            // binder throws ClassCastException.
            val binder = service as EventServiceBinder
            sessionEventAccessor = binder.accessor
            viewModel = binder.accessor.sessionViewModel
            observeViewModel()
        }
        // Only the accessor is cleared. viewModel and its running collectors stay in place.
        override fun onServiceDisconnected(name: ComponentName?) {
            sessionEventAccessor = null
        }
    }


    /**
     * Builds the CometChat call settings that render into the in-call scene's video container,
     * which inflates that scene if it has not been inflated yet. Audio starts unmuted, and video
     * starts muted when the activity reports the end state visible at build time.
     */
    private fun buildCallSettings(sessionId: String): CallSettings {
        val mainVideoContainerSetting = MainVideoContainerSetting()
        mainVideoContainerSetting.setNameLabelParams(
            "",false,""
        )
        mainVideoContainerSetting.setMainVideoAspectRatio("cover")

        return CallSettings.CallSettingsBuilder(
            activity,
            callBinding.binding.videoContainer
        )
            .setSessionId(sessionId)
            .startWithAudioMuted(false)
            .startWithVideoMuted(isEndStateVisible)
            .setMode("SPOTLIGHT")
            .enableDefaultLayout(false)
            .setAvatarMode("fullscreen")
            .setMainVideoContainerSetting(mainVideoContainerSetting)
            .enableVideoTileDrag(false)
            .enableVideoTileClick(false)
            .build()
    }

    // region StateListener
    override fun onState(state: SessionState) {
        // Runs on the main thread from the collector started in observeViewModel. States not
        // listed here are ignored.
        when (state) {
            is SessionState.Connecting -> {
                bindIncomingDetails(callDetails = state.callDetails)
                // Posting defers scene entry until after the current layout pass of the root view.
                binding.root.post { playScene() }
                // Only an outgoing connection plays the connecting sound; incoming ones stay
                // silent here.
                if (state.connectingState == ConnectingState.OUTGOING) {
                    callSoundManager.playConnectingSound() // Play outgoing/connecting sound
                }
            }

            is SessionState.Connected -> {
                callStarted = true
                handleCallConnectedState(state.callDetails)
            }

            is SessionState.Ringing -> {

                callSoundManager.playRingingTone()
            }

            is SessionState.Ended -> {
                // A remote end skips binding and showing the ended scene, but still plays the end
                // tone and schedules removal.
                if (!state.isRemote) {
                    bindEndedDetails(callDetails = state.callDetails)
                    transitionManager.transitionTo(endedBinding.scene)
                }
                callSoundManager.playEndTone(onEnd = {})
                onCallEnded()

            }

            is SessionState.Disconnected -> {
                // A disconnect before the call ever connected is ignored here. After a connection
                // it is handled like a local end.
                if (!viewModel.isCallConnected) return
                bindEndedDetails(callDetails = state.callDetails)
                transitionManager.transitionTo(endedBinding.scene)
                callSoundManager.playEndTone(onEnd = {})
                onCallEnded()
            }

            else -> {}
        }
    }

    private fun playScene() {
        connectingBinding.scene.enter()
    }

    override fun onEvent(event: SessionEvent) {
        when (event) {
            // A timeout goes through the same path as a finished call timer.
            SessionEvent.Timeout -> {
                onCallNotAnswered()
            }

            is SessionEvent.PartnerState -> {
                // The partner's audioMuted flag is passed into the parameter named videoVisible,
                // which drives the muted icon and the "has muted" text.
                updateRemoteVideoState(event.audioMuted, event.videoOff, event.networkPoor)
            }

            is SessionEvent.CallAccepted -> {
                // Sends the accept event for the call details carried by the event payload.
                acceptCall(event.payload.callDetails)
            }


            else -> {
                // ignore
            }
        }

    }


    // endregion
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // parentFragment is read here, so the fragment has to be added as a child of a
        // ProfileNavigator to get navigation callbacks.
        profileNavigator = parentFragment as? ProfileNavigator
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs before onViewCreated, where initCallScreen needs zalvaraMeetManager and
        // provideFenteRioService.
        injectDependencies()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Stops timer updates once the view is gone, since they write into scene views.
        callTimer?.cancel()
    }


    override fun onDestroy() {
        // Unbinding only happens when bindFenteRioService set the flag, so each bind is matched
        // by exactly one unbind.
        if (isServiceBound) {
            requireActivity().unbindService(serviceConnection)
            isServiceBound = false
        }
        // The remaining cleanup stops the connect guard and sounds and removes the delayed hide
        // and disconnect runnables, so none of them fires after destroy.
        countDownTimer?.cancel()
        callSoundManager.stopManager()
        profileNavigator = null
        mainHandler.removeCallbacks(hideRunnable)

        pendingRunnable?.let {
            mainHandler.removeCallbacks(it)
        }
        super.onDestroy()
        // Runs after super.onDestroy; activity?. skips unregistering if the fragment is already
        // detached from its activity.
        if (::phoneCallListener.isInitialized) activity?.unregisterReceiver(phoneCallListener)
    }

    override fun onPause() {
        super.onPause()
        // While the end state is visible, pausing leaves the video mute state alone; otherwise the
        // local video is sent as muted.
        if (!isEndStateVisible) {
            isPausedInBackground = true
            muteVideoCall()
        }
    }

    override fun onResume() {
        super.onResume()
        // Drops any pending hideRunnable before sending the unmuted state directly.
        mainHandler.removeCallbacks(hideRunnable)
        if (!isEndStateVisible) {
            isPausedInBackground = false
            muteVideoCall()
        }
    }

    // region Observers & State Handling
    private fun observeViewModel() {
        // lifecycleScope runs on Dispatchers.Main.immediate, so when this is called on the main
        // thread each collector starts before the next line, and a state the flow already holds
        // reaches onState before readArguments runs. Null values are skipped.
        lifecycleScope.launch {
            viewModel.state.collect { state ->
                if (state != null) {
                    onState(state)
                }
            }
        }
        lifecycleScope.launch {
            viewModel.event.collect { event ->
                if (event != null) {
                    onEvent(event)
                }
            }
        }

        readArguments()
    }

    private fun onCallEnded() {
        // The 2000 ms delay leaves the end tone and ended scene on screen before navigation. If
        // the lifecycle ends first, the coroutine is canceled and the navigator is not called.
        lifecycleScope.launch {
            delay(2000)
            profileNavigator?.openProfile(sessionId, callStarted, isActive)
            profileNavigator?.onSessionEnded()
            removeFragment()
        }
    }

    private fun removeFragment() {
        // Removal goes through the parent's child fragment manager and does nothing when there is
        // no parent.
        parentFragment?.childFragmentManager?.commit {
            remove(this@FenteRioNewCallSessionFragment)
        }
    }

    /**
     * Asked fresh on every read. It is false when the activity is not an EndStateNavigator.
     */
    private val isEndStateVisible: Boolean
        get() {
            val navigator = activity as? EndStateNavigator
            return navigator?.isEndStateVisible() == true
        }

    private fun onCallNotAnswered() {
        // The initiator disconnects at once. The other side waits 5000 ms, and the runnable is
        // kept so onDestroy can cancel it.
        if(viewModel.callDetails.isInitiator){
            disconnectCall(viewModel.callDetails, viewModel.isCallConnected)
        } else {
            val runnable = Runnable {
                disconnectCall(viewModel.callDetails, viewModel.isCallConnected)
            }
            mainHandler.postDelayed(runnable, 5000)
            pendingRunnable = runnable
        }
    }

    private fun handleCallConnectedState(callDetails: CallDetails) {
        // Stores the connected details first, because updateCallerName and later mute events read
        // viewModel.callDetails.
        viewModel.callDetails = callDetails
        callSoundManager.stopPlaying()
        updateCallerName()
        setupCallControls(callDetails)

        // Start timer
        countDownTimer?.cancel()

        callTimer?.cancel()
        val timer = CallTimerJob(lifecycleScope)
        callTimer = timer
        // callEndTime is compared with epoch seconds. For example, an end time of 1,000,300
        // against a current 1,000,000 gives 300 seconds left, and an end time already past gives a
        // negative value.
        val nowSeconds =
            TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
        // Remaining seconds until the session's end time
        timer.setRemaining(callEndTime - nowSeconds)
        // Start Call timer
        lifecycleScope.launch(Dispatchers.Main.immediate) {
            // Tick writes the formatted text, Finished disconnects through onCallNotAnswered, and
            // Warning turns the timer red and plays the scale-up animation.
            timer.timerState.collect { timerState ->
                when (timerState) {
                    is TimerState.Tick -> {
                        callBinding.binding.tvTimer.text = timerState.text
                    }

                    TimerState.Finished -> {
                        onCallNotAnswered()
                    }

                    TimerState.Warning -> {
                        callBinding.binding.timerContainer.background = context?.let {
                            ContextCompat.getDrawable(it, R.drawable.rounded_red_backgroud_timer)
                        }
                        callBinding.binding.tvTimer.background = context?.let {
                            ContextCompat.getDrawable(it, R.drawable.rounded_red_backgroud_timer)
                        }
                        callBinding.binding.timerContainer.startAnimation(scaleUpAnimation())
                    }

                    else -> {}
                }
            }
        }
        callBinding.binding.motionLayout.transitionToState(R.id.callBegin)

        transitionManager.transitionTo(callBinding.scene)
        // After 500 ms the gallery is closed, hideRunnable is scheduled for 5000 ms later (about
        // 5.5 s after connecting) to resend the mute state, and the outgoing-call image transition
        // starts.
        lifecycleScope.launch {
            delay(500)
            profileNavigator?.closeSelectionGallery()
            mainHandler.postDelayed(hideRunnable, 5000)
            CallImageLoader.startOutgoingAudioCallTransition(callBinding)
        }
        // Registered per connection; registerPhoneListener first unregisters any earlier instance
        // so a repeated Connected state does not register it twice.
        registerPhoneListener(callDetails)
    }

    private fun scaleUpAnimation(): Animation {
        return AnimationUtils.loadAnimation(context, R.anim.anim_scale_up_timer)
    }

    /**
     * The end button only tracks the click and asks the navigator to open chat by profile name; it
     * sends no disconnect itself.
     */
    private fun setupCallControls(b: CallDetails) {
        val clickListener = View.OnClickListener { view ->
            if (view.id == callBinding.binding.btnEndCall.id) {
                trackEvent(FenteRioTrackingEvents.CALL_END_CLICK)
                profileNavigator?.openChat(b.profileCallDetails.profileName)
            }
        }
        val changeListener = object : CheckableImageView.OnCheckedChangeListener {
            override fun onCheckedChanged(widget: CheckableImageView?, isChecked: Boolean) {
                // The mute button sends its checked state as the audio mute flag and records it in
                // tracking.
                if (widget?.id == callBinding.binding.btnMuteAudio.id) {
                    sendAppEvent(
                        IFenteRioManager.Events.MuteAudioCall(
                            b.callId,
                            isChecked,
                            b.memberCallDetails.memberId,
                            b.profileCallDetails.profileId,
                        )
                    )
                    trackEvent(FenteRioTrackingEvents.CALL_MUTE, isChecked)
                } else if (widget?.id == callBinding.binding.btnToggleVideo.id) {
                    (activity as? EndStateNavigator)
                        ?.navigateToEndState(isChecked, FenteRioEndStateReferrer.CallingScreen)
                    muteVideoCall(isChecked)
                }
            }
        }
        // Syncs video mute and the toggle with end-state visibility. isChecked is set before the
        // listeners are assigned, so on first setup the initial value reaches no change listener.
        muteVideoCall(isEndStateVisible)
        callBinding.binding.apply {
            btnToggleVideo.isChecked = isEndStateVisible
            btnEndCall.setOnClickListener(clickListener)
            btnMuteAudio.onCheckedChangeListener = changeListener
            btnToggleVideo.onCheckedChangeListener = changeListener

        }
    }

    private fun muteVideoCall(isMuted: Boolean = isPausedInBackground) {
        // Only sent once the view model exists and reports a connected call; before that, calls
        // from onPause, onResume or hideRunnable send nothing.
        if (::viewModel.isInitialized && viewModel.isCallConnected) {
            sendAppEvent(
                IFenteRioManager.Events.MuteVideoCall(
                    viewModel.callDetails.callId,
                    isMuted,
                    viewModel.callDetails.memberCallDetails.memberId,
                    viewModel.callDetails.profileCallDetails.profileId,
                )
            )
        }
    }

    private fun registerPhoneListener(b: CallDetails) {
        if (::phoneCallListener.isInitialized) requireActivity().unregisterReceiver(phoneCallListener)
        // PhoneCallListener receives two callbacks: the first checks the mute button, and the
        // second unchecks it and sends an event enabling the speaker for this call.
        phoneCallListener = PhoneCallListener(
            { callBinding.binding.btnMuteAudio.isChecked = true },
            {
                callBinding.binding.btnMuteAudio.isChecked = false
                sendAppEvent(
                    IFenteRioManager.Events.EnableSpeaker(
                        b.callId,
                        true
                    )
                )
            }
        )
        val phoneStateFilter = IntentFilter()
        // Listens only for ACTION_PHONE_STATE_CHANGED broadcasts.
        phoneStateFilter.addAction(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
        requireActivity().registerReceiver(phoneCallListener, phoneStateFilter)
    }

    private fun handleCallAction(action: String, callDetails: CallDetails) {
        // The action comes from the "action" argument; an empty or unknown value matches no branch
        // and does nothing.
        when (action) {
            "Incoming" -> {
                bindIncomingDetails(callDetails)
                connectingBinding.scene.enter()
            }

            "Accept" -> {
                updateCallerName()
                transitionManager.transitionTo(callBinding.scene)
                acceptCall(callDetails = callDetails)
            }

            "Decline" -> {
                declineCall(callDetails = callDetails)
            }

            "Disconnect" -> {
                disconnectCall(callDetails = callDetails,viewModel.isCallConnected)
            }

            "Ongoing" -> {
                transitionManager.transitionTo(callBinding.scene)
            }

        }
    }

    private fun updateCallerName() {
        callBinding.binding.apply {
            // Reads from the view model rather than a parameter, so callDetails must already be
            // set there.
            val callDetails = viewModel.callDetails
            tvProfileName.text = callDetails.profileCallDetails.profileName
        }
    }

    private fun updateRemoteVideoState(
        videoVisible: Boolean,
        videoOffState: Boolean,
        networkPoor: Boolean,
    ) {
        // Returns early only when the view model exists and reports not connected.
        if (::viewModel.isInitialized && !viewModel.isCallConnected) return
        // The fade animates the visibility changes below as one transition on the root view.
        TransitionManager.beginDelayedTransition(binding.root as ViewGroup, Fade())
        val callDetails = viewModel.callDetails
        val gender =
            if (callDetails.profileCallDetails.profileGender == GenderEnum.MALE) "his" else "her"

        callBinding.binding.apply {
            ivRemoteMuted.visibility = if (videoVisible) View.VISIBLE else View.GONE

            // When neither flag is set the status becomes INVISIBLE, which hides it but keeps its
            // layout space, while the overlay becomes GONE. For example, muted with video on shows
            // the icon, status and overlay with "<name> has muted her call".
            tvRemoteStatus.visibility =
                if (!videoVisible && !videoOffState) View.INVISIBLE else View.VISIBLE

            remoteOverlayFull.visibility = if (videoOffState || videoVisible) View.VISIBLE else View.GONE
            videoOff = videoOffState
            tvRemoteStatus.text = when {
                videoVisible && videoOffState -> "${callDetails.profileCallDetails.profileName} has turned $gender video off and muted $gender call"
                videoVisible -> "${callDetails.profileCallDetails.profileName} has muted $gender call"
                videoOffState -> "${callDetails.profileCallDetails.profileName} has turned $gender video off"
                else -> ""
            }
        }
        binding.tvNetworkPoor.visibility = if(networkPoor) View.VISIBLE else View.GONE

    }

    // endregion

    // region Init & Setup
    private fun initCallScreen() {
        // Transitions are built before the service is bound, because states can arrive as soon as
        // the connection completes.
        setupTransitions()
        applyWindowInsets()
        activity?.setVolumeControlStream(AudioManager.STREAM_VOICE_CALL)
        zalvaraMeetManager.setPrinoVan(EventContext())
        audioManager = AudioManagerCompat.getInstance(requireContext())
        bindFenteRioService()

        // 30000 ms total with 1000 ms ticks. Ticks do nothing; only onFinish acts.
        countDownTimer = object : CountDownTimer(30000, 1000) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                // The navigator is notified and then nulled, so a later onCallEnded from this
                // fragment makes no navigation calls. The disconnect is sent only if the view
                // model was ever assigned.
                profileNavigator?.openSearch(sessionId)
                profileNavigator?.onSessionEnded()
                profileNavigator = null
                if (::viewModel.isInitialized) disconnectCall(viewModel.callDetails, viewModel.isCallConnected)
                removeFragment()

            }
        }.start()
    }

    private fun applyWindowInsets() {
        binding.root.doOnApplyWindowInsets { _, windowInsetsCompat, _ ->
            val topInset = windowInsetsCompat.systemWindowInsetTop
            val bottomInset = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            val networkPoorPadding = toDp(requireContext(), 7).roundToInt()
            binding.tvNetworkPoor.setPadding(
                0,
                binding.tvNetworkPoor.paddingTop,
                0,
                networkPoorPadding + bottomInset
            )
            callBinding.binding.topBar.setPadding(0, topInset, 0, 0)
            callBinding.binding.bottomBar.setPadding(0, 0, 0, bottomInset)
            connectingBinding.binding.topBar.setPadding(0, topInset, 0, 0)
            connectingBinding.binding.bottomBar.setPadding(0, 0, 0, bottomInset)
            // The ended scene gets only top padding.
            endedBinding.binding.topBar.setPadding(0, topInset, 0, 0)
        }
    }

    private fun readArguments() {
        // The !! throws if the call details argument is missing or not parcelable as CallDetails.
        val callDetails = (arguments?.getParcelable<CallDetails>("call_details")!!)

        viewModel.callDetails = callDetails

        // Only the INCOMING call state sets up the call; every other state leaves the screen to
        // the state collectors.
        when (viewModel.callDetails.callState) {
            IZalvaraMeetSdkEventSource.Events.MeetCall.CallState.INCOMING -> {
                zalvaraMeetManager.retrieveCometChatCallSettings(
                    buildCallSettings(callDetails.callId)
                )
                // The requested action runs before the initial call event is sent, and the call
                // settings reach the manager before either.
                val action: String = requireArguments().getString("action", "")
                handleCallAction(action, viewModel.callDetails)
                initiateCall(callDetails = viewModel.callDetails)
            }

            else -> {
                // ignore
            }
        }


    }

    private fun setupTransitions() {
        // Registers pairs only for connecting to call and call to ended. Each pair gets the slide
        // setup keyed by scene ids and then the shared inflated transition.
        val manager = TransitionManager()
        manager.applySlideTransition(
            connectingBinding.scene,
            callBinding.scene,
            R.id.connecting_scene,
            R.id.callScene
        )
        manager.applySlideTransition(
            callBinding.scene,
            endedBinding.scene,
            R.id.callScene,
            R.id.callEndedScene
        )
        manager.setTransition(
            connectingBinding.scene,
            callBinding.scene,
            transition
        )
        manager.setTransition(
            callBinding.scene,
            endedBinding.scene,
            transition
        )
        transitionManager = manager
    }

    private fun bindFenteRioService() {
        if (!isServiceBound) {
            // BIND_IMPORTANT is passed as the bind flag. Binding is asynchronous, so viewModel
            // only exists once onServiceConnected runs.
            context?.bindService(
                Intent(
                    context,
                    provideFenteRioService.getServiceClass()
                ),
                serviceConnection,
                Context.BIND_IMPORTANT
            )
            isServiceBound = true
        }
    }


    private fun injectDependencies() {
        InjectorHolder.component().inject(this)
    }

    // endregion

    // region User Actions
    private fun acceptCall(callDetails: CallDetails) {
        // executeAfterInitialize defers sending until the manager reports it is initialized.
        zalvaraMeetManager.executeAfterInitialize {
            sendAppEvent(
                IFenteRioManager.Events.AcceptCallMigrated(
                    callDetails.callId,
                    callDetails.profileCallDetails.profileId,
                    callDetails.profileCallDetails.profileId,
                    callDetails.callContext,
                )
            )
        }
    }

    private fun initiateCall(callDetails: CallDetails) {
        zalvaraMeetManager.executeAfterInitialize {
            sendAppEvent(
                IFenteRioManager.Events.InitialFenteRioCall(
                    callDetails.memberCallDetails.memberId,
                    callDetails.profileCallDetails.profileId,
                    callDetails,
                    callDetails.callId,
                )
            )
        }
    }

    private fun declineCall(callDetails: CallDetails) {
        zalvaraMeetManager.executeAfterInitialize {
            sendAppEvent(
                IFenteRioManager.Events.DeclineCall(
                    callDetails.profileCallDetails.profileId,
                    callDetails.callId,
                    profileId = callDetails.profileCallDetails.profileId,
                    callType = CallType.Video
                )
            )
        }
    }

    private fun disconnectCall(callDetails: CallDetails, isConnected: Boolean) {
        // Unlike accept, initiate and decline, the disconnect is sent straight away without
        // waiting for manager initialization.
        sendAppEvent(
            IFenteRioManager.Events.DisconnectCall(
                callDetails.profileCallDetails.profileId,
                callDetails.callId,
                disconnectReason(isConnected),
                callDetails.profileCallDetails.profileId,
                CallType.Video
            ),
        )
    }

    private fun sendAppEvent(event: IFenteRioManager.Events) {
        // Sending happens in lifecycleScope and may suspend until the channel accepts the event.
        // Once the fragment is destroyed the scope is canceled and unsent events are dropped.
        lifecycleScope.launch {
            zalvaraMeetManager.appEventsChannel.send(event)
        }
    }


    private fun disconnectReason(isConnected: Boolean): String {
        // A connected call sends an empty reason string; a call that never connected sends
        // "terminated".
        return if (isConnected) "" else "terminated"
    }

    fun trackEvent(event: FenteRioTrackingEvents, state: Boolean? = null) {
        // Each tracked event carries the event_id argument, plus an optional flag such as the mute
        // button's checked state.
        tracking.track(FenteRioTracker.RequestDTO(event, eventId, state, null))
    }


    // endregion

    // region Call Transition Bind
    private fun bindIncomingDetails(callDetails: CallDetails) {
        connectingBinding.binding.apply {
            tvRemoteUserName.text = callDetails.profileCallDetails.profileName
            // The small profile picture is loaded with the profile gender passed along with the
            // URL.
            CallImageLoader.loadGlideImage(
                ImageLoaderData(
                    callDetails.profileCallDetails.profilePic,
                    callDetails.profileCallDetails.profileGender
                ), cvRemoteUserProfilePic
            )
        }
    }

    private fun bindEndedDetails(callDetails: CallDetails) {
        endedBinding.binding.apply {
            tvRemoteUserName.text = callDetails.profileCallDetails.profileName
            CallImageLoader.loadGlideImage(
                ImageLoaderData(
                    callDetails.profileCallDetails.profilePic,
                    callDetails.profileCallDetails.profileGender
                ),
                cvRemoteUserProfilePic
            )
            // The ended scene also loads the large profile picture, through a separate loader.
            CallImageLoader.loadPicassoImage(
                ImageLoaderData(
                    callDetails.profileCallDetails.profilePicLarge,
                    callDetails.profileCallDetails.profileGender
                ),
                userProfilePic
            )
        }

    }

    // endregion

    override fun getLayoutId(): Int = R.layout.fragment_zalvara_live


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        // Permission results are handed to the helper created for this fragment.
        permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onAction() {
        // isActive is cleared first so the openProfile call scheduled by onCallEnded receives
        // false. This path needs the service to have connected, since viewModel is read without an
        // initialization check.
        isActive = false
        disconnectCall(viewModel.callDetails, viewModel.isCallConnected)
        // End navigation is scheduled here only when the view model's current state is Connected.
        if (viewModel.currentState is SessionState.Connected) {
            onCallEnded()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initCallScreen runs here because it uses the view binding and the scene container.
        initCallScreen()
    }
}
