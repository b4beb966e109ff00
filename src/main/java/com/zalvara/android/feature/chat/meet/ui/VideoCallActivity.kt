package com.zalvara.android.feature.chat.meet.ui

import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.lifecycleScope
import com.cometchat.pro.core.CallSettings
import com.cometchat.pro.models.MainVideoContainerSetting
import com.zalvara.android.feature.chat.meet.IZalvaraMeetManager
import com.zalvara.android.feature.chat.meet.IZalvaraMeetSdkEventSource
import com.zalvara.android.feature.chat.meet.IZalvaraMeetSdkEventSource.Events.MeetCall
import com.zalvara.android.feature.chat.meet.IZalvaraMeetSdkEventSource.Events.MeetCall.CallState
import com.zalvara.android.feature.chat.meet.MeetPermissionState
import com.zalvara.android.feature.chat.meet.Timer
import com.zalvara.android.feature.chat.meet.VideoCallSoundManager
import com.zalvara.android.feature.chat.meet.cometChat.TransientMessageType
import com.zalvara.android.feature.chat.meet.data.CallDetails
import com.zalvara.android.feature.chat.meet.getElapsedTime
import com.zalvara.android.feature.chat.meet.getFormattedDuration
import com.zalvara.android.feature.chat.meet.receivers.CallType
import com.zalvara.android.feature.main.PhoneCallListener
import com.zalvara.android.feature.matches.revamp.BaseActivity
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.tracking.metadata.SCREEN
import com.zalvara.android.utils.ZalvaraUtils
import com.yadavshaadi.android.R
import app.di4.InjectorHolder
import app.inject.chat.ZalvaraMeetTracker
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import meetpermission.requestPermission
import permissions.PermissionHelper

/**
 * The video call screen. It is opened with "call_details" (a CallDetails) and an "action" extra:
 * "Incoming" shows the incoming screen, "Accept" answers, "Decline" rejects, "Ongoing" brings the
 * running call forward; without an action an OUTGOING (or CALL_GAMIFIED) call is started. The
 * call's progress comes from the meet manager's screen events, one MeetCall per state change.
 */
class VideoCallActivity : BaseActivity() {

    @Inject
    lateinit var zalvaraMeetManager: IZalvaraMeetManager

    @Inject
    lateinit var zalvaraMeetPermissionState: MeetPermissionState

    @Inject
    lateinit var zalvaraMeetTracker: ZalvaraMeetTracker

    private lateinit var callDetails: CallDetails

    val soundManager = VideoCallSoundManager(this)

    /** Back leaves the screen only once the call is over; before that it moves the task back. */
    var shouldAllowBackpress = false
    var isCallConnected = false
    var isFeedbackBeingShown = false
    var feedbackScreen: MeetFeedbackFragment? = null

    /** The controls are shown or hidden on each tap of the video area, and hide again after 5 s. */
    var shouldShowControls = false
    var wasVideoMuted = false
    var visibilityJob: Job? = null

    private var isAudioMuted = false
    private var isVideoMuted = false

    private lateinit var videoContainer: FrameLayout
    private lateinit var incomingGroup: View
    private lateinit var incomingName: TextView
    private lateinit var callGroup: View
    private lateinit var callName: TextView
    private lateinit var callStatusText: TextView
    private lateinit var callDurationText: TextView
    private lateinit var mutedStatusText: TextView
    private lateinit var controls: View
    private lateinit var micToggle: CheckableImageView
    private lateinit var cameraToggle: CheckableImageView

    private lateinit var phoneCallListener: PhoneCallListener

    private val permissionHelper: PermissionHelper by lazy { PermissionHelper(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        volumeControlStream = AudioManager.STREAM_VOICE_CALL
        InjectorHolder.getInjector().inject(this)
        setContentView(R.layout.activity_video_call)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        findViews()

        zalvaraMeetManager.setPrinoVan(prinoVan)
        observeCallEvents()
        observeCallTimer()

        intent.getParcelableExtra<CallDetails>("call_details")?.let { details ->
            callDetails = details
            val action = intent.getStringExtra("action")
            if (action != null) {
                doOnIntentAction(action, details)
            } else {
                when (details.callState) {
                    CallState.OUTGOING -> startOutgoingCall(details, gamified = false)
                    CallState.CALL_GAMIFIED -> startOutgoingCall(details, gamified = true)
                    else -> showCallScreen()
                }
            }
        } ?: finish()
    }

    private fun findViews() {
        videoContainer = findViewById(R.id.video_call_container)
        incomingGroup = findViewById(R.id.video_incoming_group)
        incomingName = findViewById(R.id.video_incoming_name)
        callGroup = findViewById(R.id.video_call_group)
        callName = findViewById(R.id.video_call_name)
        callStatusText = findViewById(R.id.video_call_status_text)
        callDurationText = findViewById(R.id.video_call_duration_text)
        mutedStatusText = findViewById(R.id.video_muted_status_text)
        controls = findViewById(R.id.video_call_controls)
        micToggle = findViewById(R.id.video_mic_toggle)
        cameraToggle = findViewById(R.id.video_camera_toggle)
        videoContainer.setOnClickListener {
            if (isCallConnected) {
                visibilityJob?.cancel()
                visibilityJob = lifecycleScope.launch { toggleControlsWithDelay() }
            }
        }
    }

    /** Every screen event goes through onMeetCall with the event before it (null at first). */
    private fun observeCallEvents() {
        lifecycleScope.launchWhenStarted {
            var oldEvent: MeetCall? = null
            zalvaraMeetManager.meetScreenEvents.collect { event ->
                onMeetCall(event, oldEvent)
                oldEvent = event
            }
        }
    }

    private fun observeCallTimer() {
        lifecycleScope.launchWhenStarted {
            getElapsedTime(zalvaraMeetManager).collect { elapsed ->
                Timer.timerInSecs = elapsed
                callDurationText.text = elapsed.getFormattedDuration()
            }
        }
    }

    private fun onMeetCall(value: MeetCall, oldEvent: MeetCall?) {
        when (value.callState) {
            CallState.CALL_CONNECTING -> callStatusText.text = getString(R.string.connecting)
            CallState.OUTGOING -> {
                setCallDetails(value.callDetails)
                initCallListeners(value.callDetails, false)
                soundManager.playConnectingSound()
                zalvaraMeetManager.retrieveCometChatCallSettings(getCometChatCallSettings(value.callDetails.callId))
            }
            CallState.INCOMING -> {
                setCallDetails(value.callDetails)
                zalvaraMeetManager.retrieveCometChatCallSettings(getCometChatCallSettings(value.callDetails.callId))
                // An open feedback dialog gives way to the new incoming call.
                if (isFeedbackBeingShown) {
                    feedbackScreen?.let {
                        it.dismissAllowingStateLoss()
                        isFeedbackBeingShown = false
                    }
                }
                showIncomingScreen(value.callDetails)
                soundManager.playRingingTone()
            }
            CallState.CALL_RINGING -> {
                callStatusText.text = getString(R.string.ringing)
                soundManager.playRingingTone()
            }
            CallState.CALL_CONNECTED -> {
                // Connect setup runs once; a repeated CALL_CONNECTED (or one right after a user
                // update) only refreshes the remote mute state.
                if (value.callState != oldEvent?.callState && oldEvent?.callState != CallState.CALL_USER_UPDATED) {
                    onCallConnected(value.callDetails)
                } else {
                    onMuted(value.isRemoteAudioMuted, value.isRemoteVideoMuted)
                }
            }
            CallState.CALL_BUSY -> {
                callStatusText.text = getString(R.string.busy)
                shouldAllowBackpress = true
                soundManager.playEndTone { finish() }
                // A gamified end reason is not shown to the member.
                if (value.callDetails.endReason != "gamified") {
                    ZalvaraUtils.showToast(this, value.callDetails.endReason)
                }
            }
            CallState.CALL_USER_UPDATED -> {
                sendMuteVideo(isVideoMuted)
                sendMuteAudio(isAudioMuted)
            }
            CallState.CALL_MEMBER_UPDATED -> onMuted(value.isRemoteAudioMuted, value.isRemoteVideoMuted)
            CallState.CALL_NO_ANSWER -> {
                shouldAllowBackpress = true
                callStatusText.text = getString(R.string.busy)
                soundManager.playEndTone { finish() }
            }
            CallState.CALL_MISSED -> shouldAllowBackpress = true
            CallState.CALL_ENDED -> {
                shouldAllowBackpress = true
                if (value.callDetails.endReason == "declined") {
                    callStatusText.text = getString(R.string.busy)
                    soundManager.playEndTone { finish() }
                } else {
                    showEndedScreen()
                    soundManager.playEndTone { }
                    onCallEnded()
                }
            }
            CallState.CALL_TERMINATED -> {
                shouldAllowBackpress = true
                showEndedScreen()
                soundManager.playEndTone { }
                onCallEnded()
            }
            else -> {}
        }
    }

    private fun onCallConnected(details: CallDetails) {
        isCallConnected = true
        setCallDetails(details)
        soundManager.stopPlaying()
        showCallScreen()
        callStatusText.visibility = View.GONE
        initCallListeners(details, true)
        initializeAndRegisterForGsmCalls(details)
        visibilityJob = lifecycleScope.launch {
            delay(5000)
            setControlsVisible(false)
        }
    }

    fun setCallDetails(details: CallDetails) {
        callDetails = details
        callName.text = details.profileCallDetails.profileFirstName
        incomingName.text = details.profileCallDetails.profileFirstName
    }

    private fun showIncomingScreen(details: CallDetails) {
        incomingGroup.visibility = View.VISIBLE
        callGroup.visibility = View.GONE
        incomingName.text = details.profileCallDetails.profileFirstName
        findViewById<ImageView>(R.id.video_accept_button).setOnClickListener {
            NotificationManagerCompat.from(this).cancel(3144)
            showCallScreen()
            requestSdkPermissions({ details.acceptCall() }, { details.declineCall() })
        }
        findViewById<ImageView>(R.id.video_decline_button).setOnClickListener {
            NotificationManagerCompat.from(this).cancel(3144)
            details.declineCall()
        }
    }

    private fun showCallScreen() {
        incomingGroup.visibility = View.GONE
        callGroup.visibility = View.VISIBLE
        setControlsVisible(true)
    }

    private fun showEndedScreen() {
        showCallScreen()
        callStatusText.visibility = View.VISIBLE
        callStatusText.text = getString(R.string.call_ended_video)
    }

    private fun setControlsVisible(visible: Boolean) {
        controls.visibility = if (visible) View.VISIBLE else View.INVISIBLE
        shouldShowControls = !visible
    }

    /** Shows or hides the controls now; once shown they hide again after 5000 ms. */
    private suspend fun toggleControlsWithDelay() {
        setControlsVisible(shouldShowControls)
        if (!shouldShowControls) {
            delay(5000)
            setControlsVisible(false)
        }
    }

    fun onMuted(remoteAudioMuted: Boolean, remoteVideoMuted: Boolean) {
        wasVideoMuted = remoteVideoMuted
        val name = if (::callDetails.isInitialized) callDetails.profileCallDetails.profileFirstName else ""
        val pronoun = if (::callDetails.isInitialized && callDetails.profileCallDetails.profileGender == GenderEnum.MALE) "his" else "her"
        mutedStatusText.text = when {
            remoteAudioMuted && remoteVideoMuted -> "$name has turned off $pronoun camera and microphone"
            remoteVideoMuted -> "$name has turned off $pronoun camera"
            remoteAudioMuted -> "$name has muted $pronoun microphone"
            else -> ""
        }
        mutedStatusText.visibility = if (remoteAudioMuted || remoteVideoMuted) View.VISIBLE else View.INVISIBLE
    }

    private fun initCallListeners(details: CallDetails, callConnected: Boolean) {
        findViewById<ImageView>(R.id.video_end_call_button).setOnClickListener {
            disconnectCall(details, callConnected)
        }
        findViewById<ImageView>(R.id.video_minimize_button).setOnClickListener { onBackPressed() }
        micToggle.setOnClickListener { micToggle.toggle() }
        cameraToggle.setOnClickListener { cameraToggle.toggle() }
        micToggle.onCheckedChangeListener = object : CheckableImageView.OnCheckedChangeListener {
            override fun onCheckedChanged(view: CheckableImageView?, isChecked: Boolean) {
                isAudioMuted = isChecked
                sendMuteAudio(isChecked)
            }
        }
        cameraToggle.onCheckedChangeListener = object : CheckableImageView.OnCheckedChangeListener {
            override fun onCheckedChanged(view: CheckableImageView?, isChecked: Boolean) {
                isVideoMuted = isChecked
                sendMuteVideo(isChecked)
            }
        }
    }

    private fun sendMuteAudio(muted: Boolean) {
        if (!::callDetails.isInitialized) return
        sendAppEvent(
            IZalvaraMeetManager.Events.MuteAudioCall(
                callDetails.callId, muted, callDetails.memberCallDetails.memberId, callDetails.profileCallDetails.profileId
            )
        )
    }

    private fun sendMuteVideo(muted: Boolean) {
        if (!::callDetails.isInitialized) return
        sendAppEvent(
            IZalvaraMeetManager.Events.MuteVideoCall(
                callDetails.callId, muted, callDetails.memberCallDetails.memberId, callDetails.profileCallDetails.profileId
            )
        )
    }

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

    private fun startOutgoingCall(details: CallDetails, gamified: Boolean) {
        initCallListeners(details, false)
        setCallDetails(details)
        showCallScreen()
        callStatusText.text = getString(R.string.connecting)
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
                lifecycleScope.launch {
                    delay(30000L)
                    zalvaraMeetManager.sdkEventChannel.send(IZalvaraMeetSdkEventSource.Events.RemoteBusy("", "", "gamified"))
                }
            }
        }, { finish() })
    }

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

    private fun <Event : IZalvaraMeetManager.Events> sendAppEvent(event: Event) {
        lifecycleScope.launchWhenCreated {
            zalvaraMeetManager.appEventsChannel.send(event)
        }
    }

    private fun requestSdkPermissions(granted: () -> Unit, rejected: () -> Unit) {
        requestPermission(
            permissionHelper,
            object : PermissionHelper.PermissionCallback {
                override fun onPermissionGranted(requestCode: Int) {
                    zalvaraMeetPermissionState.setPermissionGranted(true)
                    granted()
                }

                override fun onPermissionRejectedManyTimes(rejectedPerms: List<String>, requestCode: Int) {
                    rejected()
                    zalvaraMeetTracker.trackPermissionsRejected(rejectedPerms)
                }
            },
            CallType.Video
        )
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /** A GSM call mutes this call while it rings and restores the speaker after it. */
    private fun initializeAndRegisterForGsmCalls(details: CallDetails) {
        if (::phoneCallListener.isInitialized) return
        phoneCallListener = PhoneCallListener(
            {
                micToggle.isChecked = true
                cameraToggle.isChecked = true
            },
            {
                micToggle.isChecked = false
                cameraToggle.isChecked = false
                sendAppEvent(IZalvaraMeetManager.Events.EnableSpeaker(details.callId, true))
            }
        )
        registerReceiver(phoneCallListener, IntentFilter("android.intent.action.PHONE_STATE"))
    }

    /** After a connected call the feedback form shows; a call that never connected just closes. */
    private fun onCallEnded() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        lifecycleScope.launch(Dispatchers.Main.immediate) {
            delay(1000)
            if (isCallConnected) {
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
            it.isCancelable = false
            supportFragmentManager.beginTransaction().add(it, TAG).commit()
        }
    }

    fun getCometChatCallSettings(sessionId: String): CallSettings {
        val setting = MainVideoContainerSetting().also {
            it.setNameLabelParams("", false, "")
            it.setFullScreenButtonParams("", true)
            it.setZoomButtonParams("", true)
        }
        return CallSettings.CallSettingsBuilder(this, videoContainer)
            .setSessionId(sessionId)
            .startWithAudioMuted(false)
            .startWithVideoMuted(false)
            .enableDefaultLayout(false)
            .setMainVideoContainerSetting(setting)
            .build()
    }

    override fun getScreenID(): SCREEN = SCREEN.ZALVARA_VOICE_CALL

    override fun onBackPressed() {
        if (shouldAllowBackpress) {
            super.onBackPressed()
        } else {
            moveTaskToBack(true)
        }
    }

    override fun onDestroy() {
        soundManager.stopManager()
        visibilityJob?.cancel()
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
