/*
 * The activity keeps three lazily inflated scenes in a single container and switches between them
 * with one TransitionManager. Buttons and intent actions never drive the SDK directly. They send
 * IZalvaraMeetManager events through appEventsChannel, and the start, answer and decline events
 * wait on executeAfterInitialize. State comes back through meetScreenEvents, collected while the
 * activity is started. A separate lifecycle owner gates the elapsed-time flow. Starting or
 * answering a call first passes through requestSdkPermissions, whose refusal branch declines the
 * call or closes the screen.
 */
package com.zalvara.android.feature.chat.meet.ui

import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.lifecycleScope
import androidx.transition.Scene
import androidx.transition.TransitionManager
import app.lifecycle.ObservableLifecycleOwner
import com.cometchat.pro.core.CallSettings
import com.cometchat.pro.models.MainVideoContainerSetting
import com.zalvara.android.feature.chat.meet.IZalvaraMeetManager
import com.zalvara.android.feature.chat.meet.IZalvaraMeetSdkEventSource.Events.MeetCall
import com.zalvara.android.feature.chat.meet.IZalvaraMeetSdkEventSource.Events.MeetCall.CallState
import com.zalvara.android.feature.chat.meet.MeetPermissionState
import com.zalvara.android.feature.chat.meet.Timer
import com.zalvara.android.feature.chat.meet.VideoCallSoundManager
import com.zalvara.android.feature.chat.meet.cometChat.TransientMessageType
import com.zalvara.android.feature.chat.meet.data.CallDetails
import com.zalvara.android.feature.chat.meet.getElapsedTime
import com.zalvara.android.feature.chat.meet.receivers.CallType
import com.zalvara.android.feature.main.PhoneCallListener
import com.zalvara.android.feature.matches.revamp.BaseActivity
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.tracking.metadata.SCREEN
import com.yadavshaadi.android.R
import app.di4.InjectorHolder
import app.inject.chat.ZalvaraMeetTracker
import databinding.CallEndedBinding
import databinding.CallScreenBinding
import databinding.IncomingCallBinding
import javax.inject.Inject
import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import meetpermission.requestPermission
import permissions.PermissionHelper

/**
 * The video call screen. It is opened with "call_details" (a CallDetails) and an "action" extra:
 * "Incoming" shows the incoming screen, "Accept" answers, "Decline" rejects, "Ongoing" brings the
 * running call forward; without an action an OUTGOING (or CALL_GAMIFIED) call is started. The
 * call's progress comes from the meet manager's screen events, one MeetCall per state change, which
 * VideoCallActivityEventCollector turns into scene changes (incoming, call, call ended) and motion
 * states of the call scene.
 */
class VideoCallActivity : BaseActivity() {

    /**
     * These three fields are filled by the injector in onCreate; reading any of them earlier
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var zalvaraMeetManager: IZalvaraMeetManager

    @Inject
    lateinit var zalvaraMeetPermissionState: MeetPermissionState

    @Inject
    lateinit var zalvaraMeetTracker: ZalvaraMeetTracker

    /**
     * Set from the intent in onCreate and replaced by setCallDetails; the mute and name code that
     * may run earlier checks isInitialized first.
     */
    private lateinit var callDetails: CallDetails

    val soundManager = VideoCallSoundManager(this)

    /** Back leaves the screen only once the call is over; before that it moves the task back. */
    var shouldAllowBackpress = false
    /**
     * onCallEnded reads this flag to choose between the feedback form and finish, and resets it
     * there; the video-area tap handler ignores taps while it is false.
     */
    var isCallConnected = false
    /**
     * Guards showFeedbackForm so that a second call cannot add another form.
     */
    var isFeedbackBeingShown = false
    var feedbackScreen: MeetFeedbackFragment? = null

    /** The controls are shown or hidden on each tap of the video area, and hide again after 5 s. */
    var shouldShowControls = false
    var wasVideoMuted = false
    /**
     * Each tap cancels the previous job before launching a new one, so only the latest tap's hide
     * delay runs; onDestroy cancels it as well.
     */
    var visibilityJob: Job? = null

    /** The member's own mute choices, sent again when the call's user state updates. */
    var isAudioToggleEnabledBeforeConnected = false
    var isVideoToggleEnabledBeforeConnected = false

    /** Resumed once the call connects: the call timer runs from then on. */
    val customLifeCycleOwner = ObservableLifecycleOwner()

    lateinit var transitionManager: TransitionManager

    private lateinit var sceneContainer: FrameLayout

    /**
     * Inflated on first use with attachToRoot false, because the Scene places the root in
     * sceneContainer on transition. Touching any of the three scenes before sceneContainer is
     * assigned in onCreate throws.
     */
    val incomingCallScreen: SceneBinding<IncomingCallBinding> by lazy {
        val binding = IncomingCallBinding.inflate(layoutInflater, sceneContainer, false)
        SceneBinding(binding, Scene(sceneContainer, binding.root))
    }

    val callScreenScene: SceneBinding<CallScreenBinding> by lazy {
        val binding = CallScreenBinding.inflate(layoutInflater, sceneContainer, false)
        SceneBinding(binding, Scene(sceneContainer, binding.root))
    }

    val callEndedScene: SceneBinding<CallEndedBinding> by lazy {
        val binding = CallEndedBinding.inflate(layoutInflater, sceneContainer, false)
        SceneBinding(binding, Scene(sceneContainer, binding.root))
    }

    private lateinit var phoneCallListener: PhoneCallListener

    private val permissionHelper: PermissionHelper by lazy { PermissionHelper(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // While this screen is in front, the volume keys adjust the voice-call stream instead of
        // media.
        volumeControlStream = AudioManager.STREAM_VOICE_CALL
        // Must run before the first use of zalvaraMeetManager below.
        InjectorHolder.getInjector().inject(this)
        setContentView(R.layout.activity_video_call)
        // Cleared again in onCallEnded, so the display may sleep once the call is over.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        sceneContainer = findViewById(R.id.video_scene_container)
        transitionManager = TransitionManager()
        // This is the first read of callScreenScene, so it must stay after sceneContainer is
        // assigned.
        callScreenScene.binding.videoContainer.setOnClickListener {
            if (isCallConnected) {
                visibilityJob?.cancel()
                visibilityJob = lifecycleScope.launch { toggleCallUiWithDelay() }
            }
        }

        zalvaraMeetManager.setPrinoVan(prinoVan)
        // Both observers are set up before the intent is handled; launchWhenStarted and
        // launchWhenResumed hold them until their lifecycles reach those states.
        observeCallEvents()
        observeCallTimer()

        // Without call_details the screen finishes at once. With them, an action extra takes
        // precedence over callState: for example, callState OUTGOING with action "Accept" answers
        // the call and starts no new one.
        intent.getParcelableExtra<CallDetails>("call_details")?.let { details ->
            callDetails = details
            val action = intent.getStringExtra("action")
            if (action != null) {
                doOnIntentAction(action, details)
            } else {
                // Any state other than OUTGOING and CALL_GAMIFIED just shows the call screen, with
                // no event sent.
                when (details.callState) {
                    CallState.OUTGOING -> startOutgoingCall(details, gamified = false)
                    CallState.CALL_GAMIFIED -> startOutgoingCall(details, gamified = true)
                    else -> showCallScreen()
                }
            }
        } ?: finish()
    }

    /** Every screen event goes to the event collector, which keeps the event before it (null at first). */
    private fun observeCallEvents() {
        // Collection pauses while the activity is stopped and ends when lifecycleScope is
        // cancelled at destroy.
        lifecycleScope.launchWhenStarted {
            zalvaraMeetManager.meetScreenEvents.collect(VideoCallActivityEventCollector(ObjectRef(), this@VideoCallActivity))
        }
    }

    private fun observeCallTimer() {
        // Each value is written to Timer before the collector sees it, so Timer.timerInSecs
        // matches the last count shown.
        customLifeCycleOwner.lifecycleScope().launchWhenResumed {
            getElapsedTime(zalvaraMeetManager).onEach { Timer.timerInSecs = it }
                .collect(VideoCallActivityTimerCollector(this@VideoCallActivity))
        }
    }

    fun setCallDetails(details: CallDetails) {
        callDetails = details
        callScreenScene.binding.nameText.text = details.profileCallDetails.profileFirstName
    }

    fun setupProfileDetailsIncomingScreen(details: CallDetails) {
        incomingCallScreen.binding.nameText.text = details.profileCallDetails.profileFirstName
    }

    fun setupProfileDetailsCallScreen() {
        callScreenScene.binding.nameText.text = callDetails.profileCallDetails.profileFirstName
    }

    fun setupProfileDetailsEndedScreen(value: MeetCall) {
        callEndedScene.binding.nameText.text = value.callDetails.profileCallDetails.profileFirstName
    }

    /** Accept answers the call on the call screen; decline rejects it. */
    fun initIncomingCallListeners(value: MeetCall) {
        val details = value.callDetails
        incomingCallScreen.binding.acceptButton.setOnClickListener {
            // Clears the notification with id 3144, the same id the "Accept" action clears, before
            // the call is answered or declined.
            NotificationManagerCompat.from(this).cancel(3144)
            showCallScreen()
            // The call screen appears before the permission answer arrives; a refusal declines the
            // call.
            requestSdkPermissions({ details.acceptCall() }, { details.declineCall() })
        }
        incomingCallScreen.binding.declineButton.setOnClickListener {
            NotificationManagerCompat.from(this).cancel(3144)
            details.declineCall()
        }
    }

    private fun showIncomingScreen(details: CallDetails) {
        setupProfileDetailsIncomingScreen(details)
        transitionManager.transitionTo(incomingCallScreen.scene)
        // This MeetCall is built only to hand the details to the listeners.
        initIncomingCallListeners(MeetCall(CallState.INCOMING, callDetails = details))
    }

    private fun showCallScreen() {
        transitionManager.transitionTo(callScreenScene.scene)
        lifecycleScope.launch { showCallUiAfterDelay() }
    }

    /**
     * Builds the banner from both remote flags. The pronoun is "his" only for a MALE profile and
     * "her" otherwise, including before callDetails is set, when the name is also empty. For
     * example, audio muted alone gives "<name> has muted her microphone".
     */
    fun onMuted(remoteAudioMuted: Boolean, remoteVideoMuted: Boolean) {
        wasVideoMuted = remoteVideoMuted
        val name = if (::callDetails.isInitialized) callDetails.profileCallDetails.profileFirstName else ""
        val pronoun = if (::callDetails.isInitialized && callDetails.profileCallDetails.profileGender == GenderEnum.MALE) "his" else "her"
        with(callScreenScene.binding.mutedStatusText) {
            text = when {
                remoteAudioMuted && remoteVideoMuted -> "$name has turned off $pronoun camera and microphone"
                remoteVideoMuted -> "$name has turned off $pronoun camera"
                remoteAudioMuted -> "$name has muted $pronoun microphone"
                else -> ""
            }
            // INVISIBLE rather than GONE keeps the banner's space in the layout.
            visibility = if (remoteAudioMuted || remoteVideoMuted) View.VISIBLE else View.INVISIBLE
        }
    }

    /**
     * callConnected is captured when the listeners are set, not read at tap time. After
     * startOutgoingCall passes false, the end button sends "terminated" unless this method runs
     * again with true.
     */
    fun initCallListeners(details: CallDetails, callConnected: Boolean) {
        with(callScreenScene.binding) {
            endCallButton.setOnClickListener { disconnectCall(details, callConnected) }
            // Goes through onBackPressed, so before the call is over this only moves the task to
            // the back.
            minimizeButton.setOnClickListener { onBackPressed() }
            micToggle.setOnClickListener { micToggle.toggle() }
            cameraToggle.setOnClickListener { cameraToggle.toggle() }
            micToggle.onCheckedChangeListener = object : CheckableImageView.OnCheckedChangeListener {
                override fun onCheckedChanged(view: CheckableImageView?, isChecked: Boolean) {
                    // Recorded on every change, connected or not, and the mute event is sent with
                    // it.
                    isAudioToggleEnabledBeforeConnected = isChecked
                    toggleAudioMuted(isChecked)
                }
            }
            cameraToggle.onCheckedChangeListener = object : CheckableImageView.OnCheckedChangeListener {
                override fun onCheckedChanged(view: CheckableImageView?, isChecked: Boolean) {
                    isVideoToggleEnabledBeforeConnected = isChecked
                    toggleVideoMuted(isChecked)
                }
            }
        }
    }

    /**
     * Does nothing until callDetails is set; the same holds for toggleVideoMuted.
     */
    fun toggleAudioMuted(muted: Boolean) {
        if (!::callDetails.isInitialized) return
        sendAppEvent(
            IZalvaraMeetManager.Events.MuteAudioCall(
                callDetails.callId, muted, callDetails.memberCallDetails.memberId, callDetails.profileCallDetails.profileId
            )
        )
    }

    fun toggleVideoMuted(muted: Boolean) {
        if (!::callDetails.isInitialized) return
        sendAppEvent(
            IZalvaraMeetManager.Events.MuteVideoCall(
                callDetails.callId, muted, callDetails.memberCallDetails.memberId, callDetails.profileCallDetails.profileId
            )
        )
    }

    /**
     * The transient message is triggered directly, while the disconnect event goes through a
     * coroutine on the channel.
     */
    private fun disconnectCall(details: CallDetails, callConnected: Boolean) {
        zalvaraMeetManager.triggerTransientMessage(
            TransientMessageType.INCOMINGCALLCANCELLED.type,
            details.profileCallDetails.profileId,
            details.callId
        )
        sendAppEvent(
            IZalvaraMeetManager.Events.DisconnectCall(
                details.profileCallDetails.profileId,
                details.callId,
                if (callConnected) "success" else "terminated",
                details.profileCallDetails.profileId,
                CallType.Video
            )
        )
    }

    /**
     * The call screen shows "connecting" before permission is asked; a refusal closes the screen
     * and sends no event.
     */
    private fun startOutgoingCall(details: CallDetails, gamified: Boolean) {
        initCallListeners(details, false)
        setCallDetails(details)
        transitionManager.transitionTo(callScreenScene.scene)
        callScreenScene.binding.callStatusText.text = getString(R.string.connecting)
        requestSdkPermissions({
            zalvaraMeetManager.executeAfterInitialize {
                if (gamified) {
                    sendAppEvent(
                        IZalvaraMeetManager.Events.InitializeGamifiedMigrated(
                            details.memberCallDetails.memberId, details.profileCallDetails.profileId, details
                        )
                    )
                } else {
                    sendAppEvent(
                        IZalvaraMeetManager.Events.InitializeCallMigrated(
                            details.memberCallDetails.memberId, details.profileCallDetails.profileId, details
                        )
                    )
                }
            }
            // A gamified profile never answers: it reports busy after 30 s.
            if (gamified) {
                lifecycleScope.launch { sendRemoteBusyAfterDelay() }
            }
        }, { finish() })
    }

    /**
     * An action not listed here does nothing. "Incoming" asks for permission at once with an empty
     * grant branch, so a refusal declines the call before the member answers.
     */
    private fun doOnIntentAction(action: String, details: CallDetails) {
        when (action) {
            "Incoming" -> {
                showIncomingScreen(details)
                requestSdkPermissions({}, { details.declineCall() })
            }
            "Ongoing" -> showCallScreen()
            "Accept" -> {
                NotificationManagerCompat.from(this).cancel(3144)
                showCallScreen()
                requestSdkPermissions({ details.acceptCall() }, { details.declineCall() })
            }
            "Decline" -> details.declineCall()
            "Disconnect" -> disconnectCall(details, isCallConnected)
        }
    }

    /**
     * "Ended" is ignored and "Ongoing" needs no details. Other actions require call_details in the
     * new intent and are ignored without them. The new details go to the action but are not stored
     * in callDetails.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val action = intent?.getStringExtra("action") ?: return
        when (action) {
            "Ended" -> return
            "Ongoing" -> {
                showCallScreen()
                return
            }
        }
        intent.getParcelableExtra<CallDetails>("call_details")?.let { doOnIntentAction(action, it) }
    }

    /**
     * Sends the event for the receiver's details, which may differ from the stored callDetails.
     */
    private fun CallDetails.acceptCall() {
        zalvaraMeetManager.executeAfterInitialize {
            sendAppEvent(
                IZalvaraMeetManager.Events.AcceptCallMigrated(
                    callId, profileCallDetails.profileId, profileCallDetails.profileId, callContext
                )
            )
        }
    }

    private fun CallDetails.declineCall() {
        zalvaraMeetManager.executeAfterInitialize {
            sendAppEvent(
                IZalvaraMeetManager.Events.DeclineCall(
                    profileCallDetails.profileId, callId, "rejected", profileCallDetails.profileId, CallType.Video
                )
            )
        }
    }

    /**
     * Each event gets its own coroutine in lifecycleScope, so an event sent after the activity is
     * destroyed is dropped together with that scope.
     */
    private fun <Event : IZalvaraMeetManager.Events> sendAppEvent(event: Event) {
        lifecycleScope.launchWhenCreated {
            zalvaraMeetManager.appEventsChannel.send(event)
        }
    }

    private fun requestSdkPermissions(granted: () -> Unit, rejected: () -> Unit) {
        requestPermission(
            permissionHelper,
            VideoCallActivityPermissionCallback(rejected, this, granted),
            CallType.Video
        )
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarded so that the helper that made the request receives the answer.
        permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /** A GSM call mutes this call while it rings and restores the speaker after it. */
    fun initializeAndRegisterForGsmCalls(details: CallDetails) {
        // Registers once per activity. A later call keeps the first listener, along with the
        // callId captured from its details.
        if (::phoneCallListener.isInitialized) return
        phoneCallListener = PhoneCallListener(
            {
                callScreenScene.binding.micToggle.isChecked = true
                callScreenScene.binding.cameraToggle.isChecked = true
            },
            {
                callScreenScene.binding.micToggle.isChecked = false
                callScreenScene.binding.cameraToggle.isChecked = false
                sendAppEvent(IZalvaraMeetManager.Events.EnableSpeaker(details.callId, true))
            }
        )
        // Unregistered in onDestroy, but only if it was registered.
        registerReceiver(phoneCallListener, IntentFilter("android.intent.action.PHONE_STATE"))
    }

    /** After a connected call the feedback form shows; a call that never connected just closes. */
    fun onCallEnded() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // If the activity is destroyed within this second, the coroutine is cancelled and neither
        // the form nor finish runs.
        lifecycleScope.launch(Dispatchers.Main.immediate) {
            delay(1000)
            if (isCallConnected) {
                // Cleared before showing the form, so a repeated end event finishes the screen
                // instead of showing a second form.
                isCallConnected = false
                showFeedbackForm()
            } else {
                finish()
            }
        }
    }

    private fun showFeedbackForm() {
        if (isFeedbackBeingShown) return
        feedbackScreen = MeetFeedbackFragment.newInstance(CallType.Video, callDetails.profileCallDetails.profileId) {
            finish()
        }
        isFeedbackBeingShown = true
        feedbackScreen?.let {
            // The form cannot be dismissed, so only its callback, which calls finish, closes the
            // screen.
            it.isCancelable = false
            supportFragmentManager.beginTransaction().add(it, TAG).commit()
        }
    }

    /**
     * The call renders into the call scene's videoContainer with audio and video on and the
     * default layout off; the name label is hidden, while the full-screen and zoom buttons stay
     * visible.
     */
    fun getCometChatCallSettings(sessionId: String): CallSettings {
        val setting = MainVideoContainerSetting().also {
            it.setNameLabelParams("", false, "")
            it.setFullScreenButtonParams("", true)
            it.setZoomButtonParams("", true)
        }
        return CallSettings.CallSettingsBuilder(this, callScreenScene.binding.videoContainer)
            .setSessionId(sessionId)
            .startWithAudioMuted(false)
            .startWithVideoMuted(false)
            .enableDefaultLayout(false)
            .setMainVideoContainerSetting(setting)
            .build()
    }

    override fun getScreenID(): SCREEN = SCREEN.ZALVARA_VOICE_CALL

    /**
     * moveTaskToBack(true) sends the whole task behind other apps and leaves the activity, and
     * with it the call, running.
     */
    override fun onBackPressed() {
        if (shouldAllowBackpress) {
            super.onBackPressed()
        } else {
            moveTaskToBack(true)
        }
    }

    /**
     * The check matters because unregistering a receiver that was never registered throws
     * IllegalArgumentException. dispatchDestroy ends the timer collection started on
     * customLifeCycleOwner.
     */
    override fun onDestroy() {
        soundManager.stopManager()
        visibilityJob?.cancel()
        customLifeCycleOwner.dispatchDestroy()
        if (::phoneCallListener.isInitialized) {
            unregisterReceiver(phoneCallListener)
        }
        feedbackScreen = null
        super.onDestroy()
    }

    companion object {
        private const val TAG = "VideoCallActivity"
    }
}
