/*
 * Runs one video call screen on top of a bound call service. Once the view exists it builds three
 * scenes (connecting, in-call, ended) in a shared container, starts a 30-second connect timeout
 * and binds the service. When the binder arrives it takes the session view model from it, collects
 * that model's state and event flows, and only then reads the launch arguments, so every UI
 * reaction comes from onState and onEvent. Commands go out through sendAppEvent onto the manager's
 * channel, and their results come back as new states. Every path that ends the call finishes in
 * onCallEnded or the timeout, which notify the parent navigator and remove this fragment from its
 * parent's child fragment manager.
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
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.transition.Fade
import androidx.transition.Scene
import androidx.transition.Transition
import androidx.transition.TransitionInflater
import androidx.transition.TransitionManager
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
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event.service.SessionViewModelAccessor
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event.service.FenteRioServiceBinder
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_session.viewmodel.ConnectingState
import com.zalvara.android.utils.doOnApplyWindowInsets
import com.zalvara.kmm.growth.zalvara_live.domain.usecase.zalvara_live_tracking.FenteRioTrackingEvents
import com.evvitix.helpers.fragment.BaseFragment
import com.yadavshaadi.android.R
import app.databinding.BaseCallScreenBinding
import app.databinding.FenteRioConnectingScreenBinding
import app.databinding.FenteRioEndedScreenBinding
import app.databinding.FenteRioFragmentBinding
import app.di4.InjectorHolder
import app.tracking8.EventContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.fenterio.navigation.ServiceClassProvider
import app.tracking.fenterio.FenteRioTracker
import app.tracking2.TrackerManager
import app.state2.StateListener
import app.contracts.ActionListener
import app.contracts.ProfileNavigator
import permissions.PermissionHelper
import session.SessionEvent
import session.SessionState
import fenterio.FenteRioSessionViewModel
import timer.CallTimerJob
import timer.TimerState
import transitions.applySlideTransition
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.roundToInt

/**
 * Implements ActionListener so whoever holds it can end the call through onAction, besides the
 * end-call control in the call scene.
 */
class FenteRioMigratedCallSessionFragment : BaseFragment<FenteRioFragmentBinding>(),
    StateListener<SessionState, SessionEvent>, ActionListener {

    /**
     * Set only when the parent fragment implements ProfileNavigator. Every use is null-safe, so
     * under any other host the navigation calls do nothing. It is cleared in onDestroy and in the
     * timeout's onFinish, so later states cannot navigate a second time.
     */
    private var parentCallback: ProfileNavigator? = null
    /**
     * The connect timeout created in startCall. It is cancelled when a Connected state arrives and
     * in onDestroy.
     */
    private var timeoutTimer: CountDownTimer? = null

    /**
     * Becomes true on the first Connected state and is handed to openProfile when the call ends.
     */
    private var isCallAccepted: Boolean = false

    /**
     * Set when the service connects and cleared when it disconnects. viewModel is not cleared and
     * keeps its last value.
     */
    private var sessionAccessor: SessionViewModelAccessor? = null

    /**
     * Assigned only in onServiceConnected. Code that can run before the service connects (pause,
     * resume, timeout) checks isInitialized first.
     */
    private lateinit var viewModel: FenteRioSessionViewModel

    /**
     * Pairs bindCallService with the single unbindService in onDestroy, so the service is neither
     * bound twice nor unbound when it was never bound.
     */
    private var serviceBound = false

    /**
     * Registered in registerPhoneStateListener. isInitialized guards every unregister, because the
     * listener exists only after a connect.
     */
    private lateinit var phoneCallListener: PhoneCallListener

    /**
     * Starts true and is sent as the video-mute flag. A mute request made before the first
     * onResume therefore asks for video off.
     */
    private var isPaused: Boolean = true

    private var isRemoteVideoOff = false

    // Timer job for call timer
    private var callTimerJob: CallTimerJob? = null

    /**
     * Lazy, so the helper is built on first use. Permission results are forwarded to it from
     * onRequestPermissionsResult.
     */
    private val permissionHelper by lazy {
        PermissionHelper(this)
    }

    companion object {
        /**
         * Stores each value under the key that the lazy properties and handleArguments read back.
         * A null action comes back as "" from getString with a default, so it matches no branch of
         * handleAction.
         */
        fun newInstance(
            callDetails: CallDetails,
            callEndTime: Long,
            fenteRioCallSessionId: String,
            eventId: String,
            action: String?
        ): FenteRioMigratedCallSessionFragment {
            return FenteRioMigratedCallSessionFragment().apply {
                arguments = bundleOf(
                    "action" to action,
                    "call_details" to callDetails,
                    "callEndTime" to callEndTime,
                    "fenteRioCallSessionId" to fenteRioCallSessionId,
                    "event_id" to eventId
                )
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_zalvara_live
    }

    @Inject
    lateinit var tracking: FenteRioTracker

    @Inject
    lateinit var binder: TrackerManager

    /**
     * Must exist before any transitionTo call. startCall sets it before binding the service, and
     * states only arrive after binding.
     */
    lateinit var transitionManager: TransitionManager

    lateinit var audioManager: AudioManagerCompat

    @Inject
    lateinit var zalvaraMeetManager: IFenteRioManager

    @Inject
    lateinit var provideFenteRioService: ServiceClassProvider

    /**
     * Lazy because it needs a context. onDestroy calls stopManager on it, which creates it at that
     * point if it was never used.
     */
    private val callSoundManager: VideoCallSoundManager by lazy {
        VideoCallSoundManager(requireContext())
    }

    /**
     * Main-looper handler for the delayed video mute and the delayed non-initiator disconnect.
     * onDestroy removes both callbacks so neither runs after the fragment is gone.
     */
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }
    /**
     * A single shared instance, so removeCallbacks in onResume and onDestroy can cancel the post
     * made in handleCallConnectedState.
     */
    private val muteVideoRunnable = Runnable { muteVideoIfNeeded() }
    /**
     * Holds the 5-second disconnect posted by onCallTimeout so that onDestroy can remove it.
     */
    private var pendingRunnable: Runnable? = null
    /**
     * Inflated once and used for both the connecting-to-call and call-to-ended scene pairs.
     */
    val transition: Transition by lazy {
        TransitionInflater.from(requireContext())
            .inflateTransition(R.transition.zalvara_meet_screen_transition)
    }

    /**
     * Lazy because inflating needs binding.sceneContainer, which exists only after the view is
     * created. The first access is in setupSceneTransitions. Each SceneBinding keeps the inflated
     * binding and its Scene together.
     */
    private val connectingScene by lazy {
        val connectingScreenBinding: FenteRioConnectingScreenBinding =
            FenteRioConnectingScreenBinding.inflate(layoutInflater, binding.sceneContainer, false)
        val scene = createOverlayScene(connectingScreenBinding.root as ViewGroup)
        SceneBinding(connectingScreenBinding, scene)
    }

    private val callScene by lazy {
        val baseBinding = BaseCallScreenBinding.inflate(layoutInflater, binding.sceneContainer, false)
        val scene = createOverlayScene(baseBinding.root as ViewGroup)
        SceneBinding(baseBinding, scene)
    }

    private val endedScene by lazy {
        val endedBinding = FenteRioEndedScreenBinding.inflate(layoutInflater, binding.sceneContainer, false)
        val scene = createOverlayScene(endedBinding.root as ViewGroup)
        SceneBinding(endedBinding, scene)
    }
    /**
     * Compared against the current time in whole seconds in handleCallConnectedState, so it is
     * read as epoch seconds. getLong returns 0 when the key is missing.
     */
    private val callEndTime by lazy { requireArguments().getLong("callEndTime") }
    /**
     * The !! throws on first access if the launch arguments lack this key.
     */
    private val fenteRioCallSessionId by lazy {
        requireArguments().getString("fenteRioCallSessionId")!!
    }
    private val eventId by lazy { requireArguments().getString("event_id")!! }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.parentCallback = parentFragment as? ProfileNavigator
    }

    /**
     * Injection runs here, before onViewCreated, which uses the injected manager and service
     * provider.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initTracking()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        startCall()
    }

    /**
     * The flag is set before the send, so the MuteVideoCall event carries true.
     */
    override fun onPause() {
        super.onPause()
        isPaused = true
        muteVideoIfNeeded()
    }

    /**
     * Removes the pending delayed mute first, so it cannot fire later with a stale value. It then
     * sends the mute event with false.
     */
    override fun onResume() {
        super.onResume()
        mainHandler.removeCallbacks(muteVideoRunnable)
        isPaused = false
        muteVideoIfNeeded()
    }


    /**
     * Unbinds only if bindCallService marked the service bound. It then stops the timeout, the
     * sounds and the posted runnables. The phone receiver is unregistered through the nullable
     * activity.
     */
    override fun onDestroy() {
        if (serviceBound) {
            requireActivity().unbindService(serviceConnection)
            serviceBound = false
        }
        timeoutTimer?.cancel()
        callSoundManager.stopManager()
        parentCallback = null
        mainHandler.removeCallbacks(muteVideoRunnable)
        pendingRunnable?.let { mainHandler.removeCallbacks(it) }
        super.onDestroy()
        if (this::phoneCallListener.isInitialized) {
            activity?.unregisterReceiver(phoneCallListener)
        }
    }

    /**
     * Stops the call countdown along with the view. The collector launched in lifecycleScope lives
     * until the fragment itself is destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        callTimerJob?.cancel()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * The binder is cast straight to FenteRioServiceBinder, so the class from
     * provideFenteRioService must return that binder or the cast throws. viewModel is assigned
     * before observe because both the collectors and handleArguments read it.
     */
    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            val serviceBinder = service as FenteRioServiceBinder
            // services shared ViewModel
            sessionAccessor = serviceBinder.getAccessor()
            viewModel = serviceBinder.getAccessor().getSessionViewModel()
            observe() // observe only AFTER binding
        }

        // Clears only the accessor. viewModel and its running collectors stay in place.
        override fun onServiceDisconnected(name: ComponentName?) {
            sessionAccessor = null
        }
    }

    /* ---------- MVI OBSERVERS ---------- */

    // ---------- STATE ----------
    override fun onState(state: SessionState) {
        when (state) {

            is SessionState.Connecting -> {
                showConnectingDetails(state.callDetails)
                // Scene entry is posted to the root view's queue, so it runs after the details
                // above are filled in.
                binding.root.post {
                    connectingScene.scene.enter()
                }
                // Only outgoing calls play the connecting sound. Incoming calls stay silent in
                // this state.
                if (state.connectingState == ConnectingState.OUTGOING)
                    callSoundManager.playConnectingSound()
            }

            is SessionState.Connected -> {
                isCallAccepted = true
                handleCallConnectedState(state.callDetails)
            }

            is SessionState.Ringing -> {
                callSoundManager.playRingingTone()
            }

            is SessionState.Ended -> {
                // When the remote side ended the call, the ended scene is skipped, but the end
                // tone still plays and onCallEnded still closes the screen.
                if (!state.isRemote) {
                    showEndedDetails(state.callDetails)
                    transitionManager.transitionTo(endedScene.scene)
                }
                callSoundManager.playEndTone {

                }
                onCallEnded()
            }

            is SessionState.Disconnected -> {
                // A disconnect is acted on only after the call had connected. A drop before
                // connecting is left to the 30-second timeout.
                if (viewModel.isCallConnected) {
                    showEndedDetails(state.callDetails)
                    transitionManager.transitionTo(endedScene.scene)
                    callSoundManager.playEndTone {

                    }
                    onCallEnded()
                }
            }

            else -> {}
        }
    }

    // ---------- EVENTS ----------
    override fun onEvent(event: SessionEvent) {
        when (event) {
            is SessionEvent.CallAccepted -> {
                // Reached from the service's event flow. handleAction's "Accept" branch reaches
                // acceptMigratedCall on its own.
                acceptMigratedCall(event.payload.callDetails)
            }

            is SessionEvent.PartnerState ->
                updateRemoteState(event.audioMuted, event.videoOff, event.networkPoor)

            SessionEvent.Timeout -> onCallTimeout()

            else -> {}
        }
    }

    /* ---------- HELPERS ---------- */

    private fun updateRemoteState(audioMuted: Boolean, videoOff: Boolean, networkPoor: Boolean) {
        // Partner updates are ignored while a known session is not connected.
        if (this::viewModel.isInitialized && !viewModel.isCallConnected) return

        TransitionManager.beginDelayedTransition(binding.root as ViewGroup, Fade())

        val callDetails = viewModel.callDetails
        // The pronoun comes from the profile gender: MALE gives "his", and any other value gives
        // "her".
        val prop = if (callDetails.profileCallDetails.profileGender == GenderEnum.MALE) "his" else "her"

        val callBinding = callScene.binding

        // Example: with audioMuted true and videoOff false, the mute icon, the text and the
        // overlay are all shown. With both false, the icon and the overlay are gone and the text
        // is invisible but keeps its space.
        callBinding.ivRemoteAudioEvent.isVisible = audioMuted
        callBinding.tvAvRemoteEvent.isInvisible = !audioMuted && !videoOff
        callBinding.remoteOverlayFull.isVisible = !(!videoOff && !audioMuted)

        isRemoteVideoOff = videoOff

        // Example: with videoOff true and audioMuted false, the text reads "<name> has turned his
        // video off" for a male profile.
        callBinding.tvAvRemoteEvent.text = when {
            audioMuted && videoOff -> "${callDetails.profileCallDetails.profileName} has turned $prop video off and muted $prop call"
            audioMuted -> "${callDetails.profileCallDetails.profileName} has muted $prop call"
            videoOff -> "${callDetails.profileCallDetails.profileName} has turned $prop video off"
            else -> ""
        }

        "video=$videoOff , audio=$audioMuted".also { state ->
        }

        // The poor-network banner sits in the fragment's own layout, not in a scene, so it stays
        // across scene changes.
        binding.tvNetworkPoor.isVisible = networkPoor
    }


    /**
     * Set to false by onAction and handed to openProfile when the call ends.
     */
    private var isCallVisible = true

    /**
     * The disconnect reason depends on whether the call is connected. The fragment navigates away
     * here only in the Connected state. Otherwise closing waits for the Ended or Disconnected
     * state from the service.
     */
    override fun onAction() {
        isCallVisible = false

        val callDetails = viewModel.callDetails
        disconnectCall(callDetails = callDetails, isConnected = viewModel.isCallConnected)

        if (viewModel.currentState is SessionState.Connected) {
            onCallEnded()
        }
    }

    private fun registerPhoneStateListener(callDetails: CallDetails) {
        // Each Connected state registers a new receiver, so the previous one is unregistered first
        // to avoid leaving two registered.
        if (this::phoneCallListener.isInitialized) {
            requireActivity().unregisterReceiver(phoneCallListener)
        }
        // The first callback checks ivMute. The second unchecks it and sends EnableSpeaker(true)
        // for this call.
        phoneCallListener = PhoneCallListener({
            callScene.binding.ivMute.isChecked = true
        }, {
            callScene.binding.ivMute.isChecked = false
            sendAppEvent(IFenteRioManager.Events.EnableSpeaker(callDetails.callId, true))
        })
        val intentFilter = IntentFilter().apply {
            addAction(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
        }
        requireActivity().registerReceiver(phoneCallListener, intentFilter)
    }

    private fun acceptMigratedCall(callDetails: CallDetails) {
        // The accept event is sent from inside executeAfterInitialize instead of directly from
        // this method.
        zalvaraMeetManager.executeAfterInitialize {
            sendAppEvent(
                IFenteRioManager.Events.AcceptCallMigrated(
                    callDetails.callId,
                    callDetails.profileCallDetails.profileId,
                    callDetails.profileCallDetails.profileId,
                    callDetails.callContext
                )
            )
        }
    }

    /**
     * Closes the parent's selection gallery before the call event is queued. It is called only
     * from handleArguments for INCOMING calls.
     */
    private fun sendInitialCall(callDetails: CallDetails) {
        parentCallback?.closeSelectionGallery()
        zalvaraMeetManager.executeAfterInitialize {
            sendAppEvent(
                IFenteRioManager.Events.InitialFenteRioCall(
                    callDetails.memberCallDetails.memberId,
                    callDetails.profileCallDetails.profileId,
                    callDetails,
                    callDetails.callId
                )
            )
        }
    }

    /**
     * Declines always use CallType.Video, which matches the other events this fragment sends.
     */
    private fun sendDeclineCall(callDetails: CallDetails) {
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

    /**
     * Scenes and transitions are built first because the state handlers use transitionManager. The
     * service binding comes next, and the 30000 ms timer with unused 1000 ms ticks starts last.
     */
    private fun startCall() {
        setupSceneTransitions()
        applyWindowInsets()
        activity?.setVolumeControlStream(AudioManager.STREAM_VOICE_CALL)
        zalvaraMeetManager.setPrinoVan(EventContext())
        audioManager = AudioManagerCompat.getInstance(requireContext())
        bindCallService()

        // Gives up on the call if it is not connected within 30 seconds
        timeoutTimer =
            object : CountDownTimer(30000, 1000) {
                override fun onFinish() {
                    // Sends the user to search and ends the session, then drops the callback so no
                    // later state or onCallEnded can navigate again. It disconnects only if the
                    // service has already supplied a view model.
                    parentCallback?.openSearch(fenteRioCallSessionId)
                    parentCallback?.onSessionEnded()
                    parentCallback = null
                    if (this@FenteRioMigratedCallSessionFragment::viewModel.isInitialized) {
                        val callDetails = viewModel.callDetails
                        disconnectCall(callDetails, viewModel.isCallConnected)
                    }
                    popFragment()
                }

                override fun onTick(millisUntilFinished: Long) {
                }

            }.start()
    }

    /* ---------- UI ---------- */

    private fun showRemoteName() {
        // Reads the view model, so it is valid only after the service has connected.
        callScene.binding.tvName.text = viewModel.callDetails.profileCallDetails.profileName
    }

    private fun showConnectingDetails(callDetails: CallDetails) {
        val binding = connectingScene.binding
        binding.tvRemoteUserName.text = callDetails.profileCallDetails.profileName
        CallImageLoader.loadGlideImage(
            ImageLoaderData(callDetails.profileCallDetails.profilePic, callDetails.profileCallDetails.profileGender),
            binding.cvRemoteUserProfilePic
        )
    }

    /**
     * The ended scene shows the small picture through the Glide loader and the large picture
     * through the Picasso loader.
     */
    private fun showEndedDetails(callDetails: CallDetails) {
        val binding = endedScene.binding
        binding.tvRemoteUserName.text = callDetails.profileCallDetails.profileName
        CallImageLoader.loadGlideImage(
            ImageLoaderData(
                callDetails.profileCallDetails.profilePic,
                callDetails.profileCallDetails.profileGender
            ),
            binding.cvRemoteUserProfilePic
        )
        CallImageLoader.loadPicassoImage(
            ImageLoaderData(
                callDetails.profileCallDetails.profilePicLarge,
                callDetails.profileCallDetails.profileGender
            ),
            binding.userProfilePic
        )

    }

    private fun handleArguments() {
        // The !! throws if the call_details argument is missing. Only INCOMING calls act here. For
        // any other call state the UI waits for states from the service.
        val callDetails = arguments?.getParcelable<CallDetails>("call_details")!!

        viewModel.callDetails = callDetails
        when (viewModel.callDetails.callState) {
            IZalvaraMeetSdkEventSource.Events.MeetCall.CallState.INCOMING -> {
                // The CometChat settings use the call id as the session id.
                zalvaraMeetManager.retrieveCometChatCallSettings(buildCallSettings(callDetails.callId))
                // A missing or null action becomes "" and matches no branch of handleAction.
                val action = requireArguments().getString("action", "")
                handleAction(action, viewModel.callDetails)
                sendInitialCall(viewModel.callDetails)
            }

            else -> {}
        }
    }

    /* ---------- UTILS ---------- */

    private fun disconnectCall(callDetails: CallDetails, isConnected: Boolean) {
        // The profile id is passed in two positions. The reason comes from disconnectReason: ""
        // when connected, "terminated" when not.
        sendAppEvent(
            IFenteRioManager.Events.DisconnectCall(
                callDetails.profileCallDetails.profileId,
                callDetails.callId, disconnectReason(isConnected),
                callDetails.profileCallDetails.profileId,
                CallType.Video
            )
        )
    }

    // Function to handle the call timeout and manage connected/disconnected states
    private fun onCallTimeout() {
        // Retrieve the call details from the ViewModel
        val callDetails = viewModel.callDetails

        if (callDetails.isInitiator) {
            // If the user is the initiator of the call, disconnect the call
            disconnectCall(callDetails, viewModel.isCallConnected) // Disconnect based on connection state
        } else {
            // Non-initiators wait 5000 ms. The runnable reads viewModel only when it runs, so it
            // uses the call details current at that moment.
            pendingRunnable = Runnable {
                val details = viewModel.callDetails
                disconnectCall(details, viewModel.isCallConnected)
            }.also {
                mainHandler.postDelayed(it, 5000)
            }
        }
    }

    // Function to determine the disconnect reason based on the connection state
    private fun disconnectReason(isConnected: Boolean): String {
        // If the call is connected, return an empty string, otherwise return "terminated"
        return if (isConnected) "" else "terminated"
    }

    // Function to handle actions based on the action type
    private fun handleAction(action: String, callDetails: CallDetails) {
        // Handle the action based on its value
        when (action) {
            "Incoming" -> {
                // Handle incoming call action
                showConnectingDetails(callDetails)

                // Uses Scene.enter directly, so this switch has no animated transition.
                connectingScene.scene.enter()
            }

            "Accept" -> {
                // Handle accepting the call
                showRemoteName()

                // Only a switch from the connecting scene uses the custom transition set in
                // setupSceneTransitions. A switch from any other scene uses the manager's default.
                transitionManager.transitionTo(callScene.scene)

                acceptMigratedCall(callDetails)
            }

            "Decline" -> {
                // Handle declining the call
                sendDeclineCall(callDetails)
            }

            "Disconnect" -> {
                // Handle disconnecting the call
                disconnectCall(callDetails, viewModel.isCallConnected)
            }

            "Ongoing" -> {
                // Handle ongoing call action
                transitionManager.transitionTo(callScene.scene)
            }

            else -> {
            }
        }
    }

    private fun setupSceneTransitions() {
        // Only the connecting-to-call and call-to-ended pairs get the slide and inflated
        // transitions. The local variable shadows the property until it is assigned at the end.
        val transitionManager = TransitionManager().apply {
            applySlideTransition(
                this,
                connectingScene.scene,
                callScene.scene,
                R.id.connecting_scene,
                R.id.callScene
            )

            applySlideTransition(
                this,
                callScene.scene,
                endedScene.scene,
                R.id.callScene,
                R.id.callEndedScene
            )

            setTransition(connectingScene.scene, callScene.scene, transition)
            setTransition(callScene.scene, endedScene.scene, transition)
        }

        this.transitionManager = transitionManager
    }

    private fun createOverlayScene(sceneRoot: ViewGroup): Scene {
        // All three scenes share binding.sceneContainer as their root, so entering one replaces
        // the views of the others.
        return Scene(binding.sceneContainer, sceneRoot)
    }

    /**
     * Creates a [CallSettings] object to be used by the [zalvaraMeetManager].
     */
    private fun buildCallSettings(sessionId: String): CallSettings {
        val mainVideoContainerSetting = MainVideoContainerSetting()
        mainVideoContainerSetting.setNameLabelParams("", false, "")
        mainVideoContainerSetting.setMainVideoAspectRatio("cover")
        // Remote video renders into callScene's remoteVideoView in SPOTLIGHT mode with the default
        // layout, tile drag and tile click turned off. Both audio and video start unmuted.
        return CallSettings.CallSettingsBuilder(activity, callScene.binding.remoteVideoView)
            .setSessionId(sessionId)
            .startWithAudioMuted(false)
            .startWithVideoMuted(false)
            .setMode("SPOTLIGHT")
            .enableDefaultLayout(false)
            .setAvatarMode("fullscreen")
            .setMainVideoContainerSetting(mainVideoContainerSetting)
            .enableVideoTileDrag(false)
            .enableVideoTileClick(false)
            .build()
    }

    private fun loadTimerAnimation(): Animation {
        // Loads a new animation on each call, once per Warning state.
        return AnimationUtils.loadAnimation(context, R.anim.anim_scale_up_timer)
    }

    private fun handleCallConnectedState(callDetails: CallDetails) {
        // Stores the connected details back into the shared view model, so the later disconnect,
        // mute and timeout paths use them.
        viewModel.callDetails = callDetails

        callSoundManager.stopPlaying()

        showRemoteName()

        bindCallControls(callDetails)

        // Connecting has succeeded, so the 30-second connect timeout is no longer needed. Any
        // earlier call timer is cancelled so that only one drives the UI.
        timeoutTimer?.cancel()
        // Start a new job-based call timer for managing the call lifetime
        callTimerJob?.cancel()
        val timerJob = CallTimerJob(lifecycleScope)
        callTimerJob = timerJob
        val currentTimeInSeconds = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
        // Example: callEndTime 5600 with the clock at 5000 seconds gives 600 seconds left. A time
        // already past gives a negative value, which is passed on unchanged.
        val remainingTimeInSeconds = callEndTime - currentTimeInSeconds
        timerJob.setRemaining(remainingTimeInSeconds)
        // Collect timer state changes
        lifecycleScope.launch(Dispatchers.Main.immediate) {
            timerJob.timerState.collect { state ->
                when (state) {
                    is TimerState.Tick -> {
                        callScene.binding.tvCallDuration.text = state.text
                    }

                    TimerState.Warning -> {
                        // Warning turns both the blink view and the duration label red and starts
                        // the scale-up animation.
                        callScene.binding.viewBlink.background =
                            context?.let { ContextCompat.getDrawable(it, R.drawable.rounded_red_backgroud_timer) }
                        callScene.binding.tvCallDuration.background =
                            context?.let { ContextCompat.getDrawable(it, R.drawable.rounded_red_backgroud_timer) }
                        callScene.binding.viewBlink.startAnimation(loadTimerAnimation())
                    }

                    TimerState.Finished -> {
                        // When the countdown finishes, the same path runs as for the service's
                        // Timeout event.
                        onCallTimeout()
                    }
                }
            }
        }

        // Moves the call layout to its callBegin state, then swaps in the call scene.
        callScene.binding.callScene.transitionToState(R.id.callBegin)
        transitionManager.transitionTo(callScene.scene)

        lifecycleScope.launch {
            // After 500 ms the gallery closes. The video mute is then scheduled 5000 ms later,
            // about 5.5 seconds after connecting, unless onResume or onDestroy removes it first.
            delay(500)
            parentCallback?.closeSelectionGallery()
            mainHandler.postDelayed(muteVideoRunnable, 5000)
            CallImageLoader.startOutgoingCallTransition(callScene)
        }


        // Registered again on every connect. registerPhoneStateListener unregisters the previous
        // receiver first.
        registerPhoneStateListener(callDetails)
    }

    /**
     * Only ivMute is handled. Its checked state is sent as the audio mute flag and tracked as
     * micOn.
     */
    private fun bindCallControls(callDetails: CallDetails) {
        // Both listeners capture the callDetails of this connect. A later Connected state rebinds
        // them with new details.
        val callClickListener = View.OnClickListener { onEndCallClicked(callDetails, it) }
        val checkableImageClickListener = object : CheckableImageView.OnCheckedChangeListener {
            override fun onCheckedChanged(view: CheckableImageView?, isChecked: Boolean) {
                when (view?.id) {
                    callScene.binding.ivMute.id -> {
                        sendAppEvent(
                            IFenteRioManager.Events.MuteAudioCall(
                                callDetails.callId,
                                isChecked,
                                callDetails.memberCallDetails.memberId,
                                callDetails.profileCallDetails.profileId
                            )
                        )
                        trackEvent(FenteRioTrackingEvents.CALL_MUTE, isChecked)
                    }
                }
            }
        }

        callScene.binding.apply {
            ivEndCall.setOnClickListener(callClickListener)
            ivMute.onCheckedChangeListener = checkableImageClickListener
        }
    }

    private fun onEndCallClicked(callDetails: CallDetails, view: View) {
        // Tracks the click and opens chat. This path sends no disconnect event itself.
        when (view.id) {
            callScene.binding.ivEndCall.id -> {
                trackEvent(FenteRioTrackingEvents.CALL_END_CLICK)
                parentCallback?.openChat(callDetails.profileCallDetails.profileName)
            }
        }
    }

    private fun onCallEnded() {
        // Waits 2000 ms, then opens the profile, ends the session and removes this fragment. The
        // coroutine belongs to lifecycleScope, so it is dropped if the fragment is destroyed
        // first.
        lifecycleScope.launch {
            delay(2000)
            parentCallback?.openProfile(
                fenteRioCallSessionId,
                isCallAccepted,
                isCallVisible
            )
            parentCallback?.onSessionEnded()
            popFragment()
        }
    }

    private fun initTracking() {
        InjectorHolder.getInjector().inject(this@FenteRioMigratedCallSessionFragment)
    }

    /**
     * micOn is null for every event except the mute toggle. eventId comes from the launch
     * arguments.
     */
    fun trackEvent(
        event: FenteRioTrackingEvents,
        micOn: Boolean? = null,
    ) {
        tracking.track(
            FenteRioTracker.RequestDTO(
                event,
                eventId,
                micOn,
                null
            )
        )
    }

    private fun sendAppEvent(event: IFenteRioManager.Events) {
        // Each send runs in its own lifecycleScope coroutine, so callers need not suspend. The
        // send is cancelled if the fragment is destroyed first.
        lifecycleScope.launch {
            zalvaraMeetManager.appEventsChannel.send(event)
        }
    }

    private fun muteVideoIfNeeded() {
        // Sends only during a connected call. isPaused is the mute flag, so pausing mutes the
        // video and resuming unmutes it.
        if (this::viewModel.isInitialized && viewModel.isCallConnected) {
            sendAppEvent(
                IFenteRioManager.Events.MuteVideoCall(
                    viewModel.callDetails.callId,
                    isPaused,
                    viewModel.callDetails.memberCallDetails.memberId,
                    viewModel.callDetails.profileCallDetails.profileId
                )
            )
        }
    }

    private fun applyWindowInsets() {
        // Insets pad each scene's top and bottom guides. The network banner gets the
        // navigation-bar height plus the rounded result of requireContext().toDp(7) at its bottom.
        binding.root.doOnApplyWindowInsets { _, windowInsetsCompat, _ ->
            val statusBars = windowInsetsCompat.systemWindowInsetTop
            val navigationBars = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            binding.tvNetworkPoor.setPadding(
                0,
                binding.tvNetworkPoor.paddingTop,
                0,
                navigationBars + requireContext().toDp(7).roundToInt()
            )
            callScene.binding.topPaddingGuide.setPadding(0, statusBars, 0, 0)
            callScene.binding.bottomPaddingGuide.setPadding(0, 0, 0, navigationBars)
            connectingScene.binding.topBar.setPadding(0, statusBars, 0, 0)
            connectingScene.binding.bottomBar.setPadding(0, 0, 0, navigationBars)
            endedScene.binding.topBar.setPadding(0, statusBars, 0, 0)
        }
    }

    private fun bindCallService() {
        // The flag is set right after the request, so repeated calls bind only once and onDestroy
        // knows to unbind.
        if (serviceBound) return

        context?.bindService(
            Intent(context, provideFenteRioService.getServiceClass()),
            serviceConnection,
            Context.BIND_IMPORTANT
        )

        serviceBound = true
    }

    private fun observe() {
        // Null values from either flow are skipped. Both collectors are launched before
        // handleArguments sends the first commands.
        lifecycleScope.launch {
            viewModel.state
                .collect { state ->
                    if (state != null) onState(state)
                }
        }

        lifecycleScope.launch {
            viewModel.event
                .collect { event ->
                    if (event != null) onEvent(event)
                }
        }

        handleArguments()
    }

    private fun popFragment() {
        // Does nothing without a parent fragment. Otherwise it removes itself through the parent's
        // child fragment manager.
        val fragment = parentFragment ?: return
        val transaction = fragment.childFragmentManager.beginTransaction()
        transaction.remove(this)
        transaction.commit()
    }
}
