/*
 * Drives a one-to-one voice call screen through three scenes: incoming call, in-call and call
 * ended. The launching intent's CallDetails and action string pick the first scene. They also
 * decide whether to request permissions and then accept, decline or start a call. Later intents
 * arrive through onNewIntent. User actions become events sent on the meet manager's app-event
 * channel, while the view model's states and events move the screen between scenes, play tones and
 * finish the activity. Shared flags such as isCallConnected, isCallAccepted and isCallEnded gate
 * back navigation, feedback, video muting and the disconnect reason.
 */
package com.zalvara.android.feature.zalvara_meet_voice.presentation.voice_call

import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.app.ActivityOptionsCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.transition.Scene
import androidx.transition.Transition
import androidx.transition.TransitionInflater
import androidx.transition.TransitionManager
import calltracking.CallTracking
import com.cometchat.pro.core.CallSettings
import com.cometchat.pro.models.MainVideoContainerSetting
import com.zalvara.android.feature.chat.meet.IZalvaraMeetManager
import com.zalvara.android.feature.chat.meet.IZalvaraMeetSdkEventSource
import com.zalvara.android.feature.chat.meet.MeetPermissionState
import com.zalvara.android.feature.chat.meet.Timer
import com.zalvara.android.feature.chat.meet.VideoCallSoundManager
import com.zalvara.android.feature.chat.meet.audio.AudioManagerCompat
import com.zalvara.android.feature.chat.meet.cometChat.TransientMessageType
import com.zalvara.android.feature.chat.meet.data.CallDetails
import com.zalvara.android.feature.chat.meet.getElapsedTime
import com.zalvara.android.feature.chat.meet.getFormattedDuration
import com.zalvara.android.feature.chat.meet.receivers.CallType
import com.zalvara.android.feature.chat.meet.ui.CheckableImageView
import com.zalvara.android.feature.chat.meet.ui.MeetFeedbackFragment
import com.zalvara.android.feature.chat.meet.ui.SceneBinding
import com.zalvara.android.feature.chat.meet.utils.BlurTransformation
import com.zalvara.android.feature.chat.meet.utils.ImageLoaderData
import com.zalvara.android.feature.chat.meet.utils.makeActivityFullScreenAndTransparent
import com.zalvara.android.feature.inbox.stack.custom.GlideApp
import com.zalvara.android.feature.main.PhoneCallListener
import com.zalvara.android.feature.matches.BaseFragment
import com.zalvara.android.feature.matches.revamp.BaseActivity
import com.zalvara.android.feature.profile.detail.ProfileDetailActivity3
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.tracking.TrackableEvent
import com.zalvara.android.tracking.metadata.SCREEN
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.doOnApplyWindowInsets
import com.squareup.picasso.Picasso
import com.yadavshaadi.android.R
import databinding.ActivityVoiceCallBinding
import databinding.IncomingCallBinding
import app.databinding.VoiceCallBinding
import app.databinding.VoiceCallEndedScreenBinding
import app.di4.InjectorHolder
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.inject.chat.ZalvaraMeetTracker
import meetpermission.requestPermission
import permissions.PermissionHelper
import scenetransitions.applySlideTransitionDefault
import ui.binding.ViewBinder as StateBinder
import app.state2.StateListener
import app.meet.voicecall.VoiceCallEvent
import app.meet.voicecall.VoiceCallState
import app.meet.voicecall.VoiceCallViewModel
import feature.voicecall.ui.animateOutgoingCall
import app.voip.tracking.VoipCallTracker

/**
 * Serves as the view model's listener through onState and onEvent, and reports user actions
 * through trackCallActions with the elapsed seconds held in Timer.timerInSecs.
 */
class VoiceCallActivity : BaseActivity(), StateListener<VoiceCallState, VoiceCallEvent>, CallTracking {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var zalvaraMeetTracker: ZalvaraMeetTracker

    @Inject
    lateinit var meetTrackerVOIP: VoipCallTracker

    @Inject
    lateinit var zalvaraMeetManager: IZalvaraMeetManager

    /**
     * Assigned in initializeScene during setUpLayout. Every scene change in this class goes
     * through it, so it must exist before any onCreate branch or state callback calls
     * transitionTo.
     */
    lateinit var transitionManager: TransitionManager

    /**
     * The call currently shown. It is set from the launch intent extra and then replaced by
     * IncomingCallState, OutgoingCallState and callConnected. setupProfileDetailsCallScreen,
     * toggleVideoMute and showFeedBackForm read this field rather than a parameter, so it must be
     * assigned before they run.
     */
    lateinit var callDetails: CallDetails

    @Inject
    lateinit var zalvaraMeetPermissionState: MeetPermissionState

    lateinit var audioManagerCompat: AudioManagerCompat
    lateinit var binding: ActivityVoiceCallBinding

    /**
     * Defines the the video is muted is true otherwise false
     */
    private var isVideoMuted: Boolean = false
    /**
     * True once showFeedBackForm has added the fragment. It stops a second one being added and
     * lets a new IncomingCallState dismiss the open one.
     */
    private var isFeedbackShown: Boolean = false
    private var feedbackFragment: MeetFeedbackFragment? = null
    /**
     * Set when callConnected runs and cleared after the feedback form is shown. It gates mute
     * events, the pause/resume video mute, the feedback form and the reason a notification
     * Disconnect reports.
     */
    private var isCallConnected = false
    /**
     * Set only by the Accept intent action and cleared when the call ends. While true, an
     * IncomingCallState keeps the call scene instead of switching back to the ringing incoming
     * scene.
     */
    private var isCallAccepted: Boolean = false
    /**
     * Once true, back presses leave the screen normally instead of sending the task to the
     * background.
     */
    private var isCallEnded: Boolean = false
    /**
     * Written by onMuted as true when the remote side muted or the call quality is bad.
     */
    private var isMuted: Boolean = false

    /**
     * Built lazily with the injected factory, so it must not be touched before injectDependencies
     * runs.
     */
    val viewModel by viewModels<VoiceCallViewModel> { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Makes the hardware volume keys adjust the voice call stream while this screen is in
        // front.
        volumeControlStream = AudioManager.STREAM_VOICE_CALL

        /**
         * set up dependency injection for this scope
         */
        injectDependencies()

        /**
         * Layout inflation
         */
        setUpLayout()

        // Order matters here. Injection supplies the view model factory and the manager, and
        // setUpLayout sets the content view that the lazily inflated scenes read; observeCallTimer
        // needs both on its first line.
        observeCallTimer()

        zalvaraMeetManager.setPrinoVan(prinoVan)

        // Only the call_details extra picks the start path. Without it no branch runs, and
        // callDetails stays unset until a view-model state supplies one. An INCOMING call defers
        // to the intent's action string.
        intent.getParcelableExtra<CallDetails>("call_details")?.let {
            callDetails = it
            when (callDetails.callState) {
                IZalvaraMeetSdkEventSource.Events.MeetCall.CallState.INCOMING -> {
                    doOnIntentAction(intent.getStringExtra("action"), callDetails)
                }

                IZalvaraMeetSdkEventSource.Events.MeetCall.CallState.OUTGOING -> {
                    // Listeners are bound as not connected, so a hang-up now reports terminated;
                    // callConnected rebinds them later. The call is initialized only after
                    // permissions are granted, and a rejection closes the screen.
                    initCallListeners(callDetails, false)
                    viewModel.postCallConnecting(callDetails)
                    setupProfileDetailsCallScreen()
                    transitionManager.transitionTo(callScreenScene.scene)
                    requestSdkPermissions(
                        { callDetails.initializeCall() },
                        { finish() }
                    )
                }
                // Same setup as an outgoing call, except that a permission grant starts a gamified
                // call.
                IZalvaraMeetSdkEventSource.Events.MeetCall.CallState.CALL_GAMIFIED -> {
                    initCallListeners(callDetails, false)
                    viewModel.postCallConnecting(callDetails)
                    setupProfileDetailsCallScreen()
                    transitionManager.transitionTo(callScreenScene.scene)
                    requestSdkPermissions(
                        {
                            callDetails.initializeGamifiedCall()
                            // Thirty seconds after initializing, a RemoteBusy event with reason
                            // gamified is pushed into the SDK event channel, whatever the call's
                            // state by then. lifecycleScope cancels the wait if the activity is
                            // destroyed first, and onState skips the busy toast for that reason.
                            lifecycleScope.launch {
                                delay(30000)
                                zalvaraMeetManager.sdkEventChannel.send(IZalvaraMeetSdkEventSource.Events.RemoteBusy("", "", "gamified"))
                            }
                        },
                        { finish() }
                    )
                }
                else -> {
                    // do nothing
                }
            }
        }
        audioManagerCompat = AudioManagerCompat.getInstance(this)
    }



    /**
     * Binds this activity to the view model so onState and onEvent receive its updates, then
     * collects elapsed call time while at least STARTED. Each value goes into Timer.timerInSecs,
     * which the tracking calls read. It is also written, formatted, into both the call timer and
     * the ended screen's message, so the ended screen shows the last duration.
     */
    private fun observeCallTimer() {
        StateBinder(this, viewModel).bind(this)
        lifecycleScope.launchWhenStarted {
            getElapsedTime(zalvaraMeetManager).collect { elapsed ->
                Timer.timerInSecs = elapsed
                callScreenScene.binding.timerText.text = getFormattedDuration(elapsed)
                callEndedScene.binding.messageText.text = getFormattedDuration(elapsed)
            }
        }
    }

    private fun setUpLayout() {
        makeActivityFullScreenAndTransparent()

        // The content view must be set before initializeScene, because every scene's lazy
        // initializer inflates against binding.root and builds its Scene on
        // binding.sceneContainer.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_voice_call)


        initializeScene()

        //keep screen on while showing this screen
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        addWindowInsets()
    }

    /**
     * Registers two scene pairs, incoming to call and call to ended. Each pair gets the default
     * slide setup and then the inflated screen transition. TransitionManager keeps one transition
     * per from/to pair, so the later setTransition calls decide what plays for those pairs. Any
     * other jump, such as incoming straight to ended, uses the manager's default transition.
     */
    private fun initializeScene() {
        val manager = TransitionManager()
        manager.applySlideTransitionDefault(
            incomingCallScreen.scene,
            callScreenScene.scene,
            R.id.incomingCallScene,
            R.id.callScene
        )

        manager.applySlideTransitionDefault(
            callScreenScene.scene,
            callEndedScene.scene,
            R.id.callScene,
            R.id.callEndedScene
        )

        manager.setTransition(
            incomingCallScreen.scene,
            callScreenScene.scene,
            transition
        )
        manager.setTransition(
            callScreenScene.scene,
            callEndedScene.scene,
            transition
        )
        transitionManager = manager
    }

    private fun addWindowInsets() {
        // Pads by system bar insets. The status bar height goes on top of the call controls, the
        // incoming top bar and the ended title. The navigation bar height goes at the bottom of
        // the call overlay, the incoming root and the poor-network banner. The banner's bottom is
        // derived from its own top padding, for example top 16 and bar 48 give 64, so repeated
        // inset passes do not keep growing it.
        binding.root.doOnApplyWindowInsets { _, windowInset, _ ->
            val statusBar = windowInset.systemWindowInsetTop
            val navBar = windowInset.systemWindowInsetBottom

            callScreenScene.binding.controlsLayout.setPadding(0, statusBar, 0, 0)
            binding.tvNetworkPoor.setPadding(0, binding.tvNetworkPoor.paddingTop, 0, binding.tvNetworkPoor.paddingTop + navBar)
            callScreenScene.binding.overlay.setPadding(0, 0, 0, navBar)
            incomingCallScreen.binding.topBar.setPadding(0, statusBar, 0, 0)
            incomingCallScreen.binding.rootLayout.setPadding(0, 0, 0, navBar)
            callEndedScene.binding.titleText.setPadding(0, statusBar, 0, 0)
        }
    }

    /**
     * Fills the incoming scene: first name, the small photo sharp in the avatar, and the large
     * photo blurred as background. Then it wires accept and decline.
     */
    private fun setupProfileDetailsIncomingScreen(callDetails: CallDetails) {
        with(incomingCallScreen.binding) {
            nameText.text = callDetails.profileCallDetails.profileFirstName

            ImageLoaderData(
                callDetails.profileCallDetails.profilePic,
                callDetails.profileCallDetails.profileGender
            ).loadImage(
                profileImage
            )

            ImageLoaderData(
                callDetails.profileCallDetails.profilePicLarge,
                callDetails.profileCallDetails.profileGender
            ).loadImageBlurredImage(
                localProfileImage
            )

            bindIncomingCallListeners(callDetails)
        }
    }

    /**
     * One click listener serves both buttons and chooses by view id. Both cancel notification 3144
     * first; accept also fills and shows the call scene before accepting.
     */
    private fun bindIncomingCallListeners(callDetails: CallDetails) {
        val listener = View.OnClickListener { v ->
            when (v.id) {
                incomingCallScreen.binding.acceptButton.id -> {
                    NotificationManagerCompat.from(this).cancel(3144)
                    setupProfileDetailsCallScreen()
                    transitionManager.transitionTo(callScreenScene.scene)
                    callDetails.acceptCall()
                }
                incomingCallScreen.binding.declineButton.id -> {
                    NotificationManagerCompat.from(this).cancel(3144)
                    callDetails.declineCall()
                }
            }
        }

        incomingCallScreen.binding.acceptButton.setOnClickListener(listener)
        incomingCallScreen.binding.declineButton.setOnClickListener(listener)
    }

    /**
     * Loads a blurred image with Glide. Only MALE picks the male drawable; every other gender,
     * unknown included, uses the female one. A null or empty URL loads that drawable itself
     * through the blur, while a real URL uses it as placeholder and error image.
     */
    private fun ImageLoaderData.loadImageBlurredImage(
        person: ImageView
    ) = if (gender == GenderEnum.MALE) {
        if (imageUrl.isNullOrEmpty()) {
            GlideApp.with(person.context).load(R.drawable.ic_meet_male_rectangle)
                .transform(BlurTransformation(applicationContext))
                .into(person)
        } else {
            GlideApp.with(person.context)
                .load(imageUrl)
                .placeholder(R.drawable.ic_meet_male_rectangle)
                .error(R.drawable.ic_meet_male_rectangle)
                .transform(BlurTransformation(applicationContext))
                .into(person)
            }
        } else {
        if (imageUrl.isNullOrEmpty()) {
            GlideApp.with(person.context).load(R.drawable.ic_meet_female_rectangle)
                .transform(BlurTransformation(applicationContext))
                .into(person)
        } else {
            GlideApp.with(person.context)
                .load(imageUrl)
                .placeholder(R.drawable.ic_meet_female_rectangle)
                .error(R.drawable.ic_meet_female_rectangle)
                .transform(BlurTransformation(applicationContext))
                .into(person)
        }
    }

    /**
     * Loads a sharp image with Picasso, using the gender's drawable as placeholder and error
     * image. For any gender other than MALE or FEMALE nothing is loaded, and the view keeps what
     * it had.
     */
    private fun ImageLoaderData.loadImage(
        person: ImageView
    ) = when (gender) {
        GenderEnum.MALE -> {
            Picasso.with(person.context)
                .load(imageUrl)
                .placeholder(R.drawable.ic_meet_male_rectangle)
                .error(R.drawable.ic_meet_male_rectangle)
                .into(person)
        }
        GenderEnum.FEMALE -> {
            Picasso.with(person.context)
                .load(imageUrl)
                .placeholder(R.drawable.ic_meet_female_rectangle)
                .error(R.drawable.ic_meet_female_rectangle)
                .into(person)
        }
        else -> {}
    }

    override fun getScreenID(): SCREEN = SCREEN.ZALVARA_VOICE_CALL

    private fun injectDependencies() {
        InjectorHolder.getInjector().inject(this)
    }

    /**
     * Before the call ends, back records a Back action and moves the whole task to the background
     * instead of finishing, so the activity and its call stay alive.
     */
    override fun onBackPressed() {
        if(isCallEnded){
            super.onBackPressed()
        } else {
            trackCallActions(meetTrackerVOIP, callDetails, Timer.timerInSecs, CallTracking.Action.Back)
            moveTaskToBack(true)
        }
    }

    /**
     * Sound is stopped before the superclass teardown. The receiver is unregistered only if
     * callConnected registered it, since unregistering a receiver that was never registered
     * throws.
     */
    override fun onDestroy() {
        soundManager.stopManager()
        super.onDestroy()
        feedbackFragment = null

        if (::phoneCallListener.isInitialized) {
            unregisterReceiver(phoneCallListener)
        }
    }

    /**
     * Created together with the activity instance, before onCreate runs.
     */
    private val soundManager = VideoCallSoundManager(this)

    private val transitionLazy by lazy {
        TransitionInflater.from(this)
            .inflateTransition(R.transition.zalvara_meet_screen_transition)
    }

    /**
     * Inside this block, the outer binding.root is read before the local binding is declared, so
     * rootLayout is the activity's root. After that line, binding means the inflated scene layout.
     * Inflating with attachToRoot false takes layout params from the root without adding the view;
     * the Scene places it in sceneContainer when transitioned to.
     */
    private val incomingCallScreen: SceneBinding<IncomingCallBinding> by lazy {
        with(layoutInflater) {
            val rootLayout = binding.root as ViewGroup
            val binding = IncomingCallBinding.inflate(this, rootLayout, false)
            return@lazy SceneBinding(
                binding,
                createScene(binding.root)
            )
        }
    }

    /**
     * Same pattern for the in-call layout; the timer collector and getCometChatCallSettings also
     * force its inflation.
     */
    private val callScreenScene: SceneBinding<VoiceCallBinding> by lazy {
        with(layoutInflater) {
            val rootLayout = binding.root as ViewGroup
            val binding = VoiceCallBinding.inflate(this, rootLayout, false)
            return@lazy SceneBinding(
                binding,
                createScene(binding.root)
            )
        }
    }

    /**
     * Same pattern for the call-ended layout, whose messageText receives the running duration.
     */
    private val callEndedScene: SceneBinding<VoiceCallEndedScreenBinding> by lazy {
        with(layoutInflater) {
            val rootLayout = binding.root as ViewGroup
            val binding = VoiceCallEndedScreenBinding.inflate(this, rootLayout, false)
            return@lazy SceneBinding(
                binding,
                createScene(binding.root)
            )
        }
    }

    /**
     * Exposes the lazily inflated screen transition, which is first inflated when initializeScene
     * registers it.
     */
    val transition: Transition get() = transitionLazy

    /**
     * Lazy, so it is created only at the first permission request; onRequestPermissionsResult
     * forwards results to this same instance.
     */
    private val permissionHelper: PermissionHelper by lazy {
        PermissionHelper(this)
    }

    /**
     * Assigned only in initializeAndRegisterForGsmCalls; onDestroy checks isInitialized before
     * unregistering it.
     */
    private lateinit var phoneCallListener: PhoneCallListener

    /**
     * Maps each view-model state to scene changes, sounds and flags; any state not listed is
     * ignored.
     */
    override fun onState(state: VoiceCallState) {
        when (state) {
            is VoiceCallState.IncomingCallState -> {
                callDetails = state.callDetails
                zalvaraMeetManager.retrieveCometChatCallSettings(getCometChatCallSettings(state.callDetails.callId))

                setupProfileDetailsIncomingScreen(state.callDetails)
                // A new incoming call while the previous call's feedback dialog is open dismisses
                // it; dismissAllowingStateLoss does not throw if the activity state is already
                // saved.
                if (isFeedbackShown) {
                    feedbackFragment?.let {
                        it.dismissAllowingStateLoss()
                        isFeedbackShown = false
                    }
                }
                // If the Accept action already ran, the call scene stays up and no ringing tone
                // starts.
                if (!isCallAccepted) {
                    transitionManager.transitionTo(incomingCallScreen.scene)
                    soundManager.playRingingTone()
                }
            }

            is VoiceCallState.CallConnectedState -> {
                state.callDetails.callConnected()
            }

            is VoiceCallState.CallConnectingState -> {
                callScreenScene.binding.motionLayout.transitionToState(R.id.outgoingVoicecall)
                callScreenScene.binding.timerText.text = getString(R.string.connecting)
            }

            is VoiceCallState.CallEndedState -> {
                isCallAccepted = false
                // Both branches set isCallEnded and finish after the end tone. A missed call only
                // plays the tone. Otherwise the call scene shows the busy label, and a remote-busy
                // end shows its reason as a toast unless the reason is gamified, the one sent by
                // the timeout in onCreate.
                if (state.isMissed()) {
                    isCallEnded = true
                    soundManager.playEndTone {
                        finish()
                    }
                } else {
                    isCallEnded = true
                    callScreenScene.binding.motionLayout.transitionToState(R.id.outgoingVoicecall)
                    callScreenScene.binding.timerText.text = getString(R.string.busy)
                    soundManager.playEndTone {
                        finish()
                    }

                    if (state.callDetails.isRemoteBusy && state.callDetails.endReason!="gamified") {
                        ZalvaraUtils.showToast(this, state.callDetails.endReason)
                    }
                }
            }

            is VoiceCallState.CallEndedSuccessState -> {
                // A completed call shows the ended scene and plays the tone without finishing;
                // onCallEnded then chooses between the feedback form and finishing.
                isCallEnded = true
                isCallAccepted = false
                loadCallEndedScreen(state.callDetails)
                transitionManager.transitionTo(callEndedScene.scene)
                soundManager.playEndTone {}
                onCallEnded()
            }

            is VoiceCallState.OutgoingCallState -> {
                // Binds listeners as not yet connected, so ending now reports terminated. It also
                // starts the connecting sound that callConnected later stops.
                callDetails = state.callDetails
                callScreenScene.binding.motionLayout.transitionToState(R.id.outgoingVoicecall)
                initCallListeners(state.callDetails, false)
                soundManager.playConnectingSound()
                zalvaraMeetManager.retrieveCometChatCallSettings(getCometChatCallSettings(state.callDetails.callId))
            }
            else -> {}
        }
    }

    /**
     * Ringing swaps the label, runs a 350 ms motion from the outgoing state to the ringing state
     * and plays the ringing tone. Mute changes apply only once the call is connected; other events
     * are dropped.
     */
    override fun onEvent(event: VoiceCallEvent) {
        if (event == VoiceCallEvent.CallRinging) {
            callScreenScene.binding.timerText.text = getString(R.string.ringing)
            val motionLayout = callScreenScene.binding.motionLayout
            motionLayout.setTransition(R.id.outgoingVoicecall, R.id.callRinging)
            motionLayout.setTransitionDuration(350)
            motionLayout.transitionToEnd()
            soundManager.playRingingTone()
        } else if (event is VoiceCallEvent.MuteStateChanged && isCallConnected) {
            onMuted(event.remoteAudioMuted, event.isCallQualityBad)
        }
    }

    /**
     * Runs for CallConnectedState. It records the connected call, stops any tone and rebinds
     * listeners with callConnected true, so hanging up now reports success. The outgoing-call
     * animation starts 500 ms after the scene transition is requested, in a coroutine cancelled
     * with the lifecycle. Finally it registers for phone state broadcasts.
     */
    private fun CallDetails.callConnected() {
        isCallConnected = true
        callDetails = this
        soundManager.stopPlaying()

        setupProfileDetailsCallScreen()
        initCallListeners(this, true)
        transitionManager.transitionTo(callScreenScene.scene)
        lifecycleScope.launch {
            delay(500)
            this@VoiceCallActivity.animateOutgoingCall(callScreenScene)
        }
        initializeAndRegisterForGsmCalls(this)
    }

    /**
     * Listens for phone state broadcasts through PhoneCallListener with two callbacks. The first
     * checks both call toggles; the second unchecks them and sends an enable-speaker event for
     * this call.
     */
    private fun initializeAndRegisterForGsmCalls(callDetails: CallDetails) {
        phoneCallListener = PhoneCallListener(
            {
                callScreenScene.binding.videoToggle.isChecked = true
                callScreenScene.binding.micToggle.isChecked = true
            },
            {
                callScreenScene.binding.videoToggle.isChecked = false
                callScreenScene.binding.micToggle.isChecked = false
                sendAppEvent(IZalvaraMeetManager.Events.EnableSpeaker(callDetails.callId, true))
            }
        )
        val intentFilter = IntentFilter()
        intentFilter.addAction("android.intent.action.PHONE_STATE")
        registerReceiver(phoneCallListener, intentFilter)
    }

    /**
     * Binds the call scene's controls for one call. callConnected is captured into the end-call
     * click and fixes its disconnect reason. Calling again replaces the earlier click and check
     * listeners, which is how callConnected switches the reason.
     */
    private fun initCallListeners(
        callDetails: CallDetails,
        callConnected: Boolean
    ) {
        val listener = View.OnClickListener { v ->
            when (v.id) {
                callScreenScene.binding.connectButton.id -> {
                    openProfileDetailScreen(callDetails.profileCallDetails.profileId)
                }
                // Ends with the reason fixed when these listeners were bound.
                callScreenScene.binding.endCallIcon.id -> {
                    disconnectOutgoingCall(callDetails, callConnected)
                }
                callScreenScene.binding.minimizeButton.id -> {
                    // Minimize reuses the back-press logic, so before the call ends it sends the
                    // task to the background.
                    onBackPressed()
                }
            }
        }
        // The mic toggle sends a mute-audio event with the checked state, and the toggle named
        // videoToggle sends an enable-speaker event. Both first track the change with the current
        // elapsed seconds.
        val muteCallback = object : CheckableImageView.OnCheckedChangeListener {
            override fun onCheckedChanged(view: CheckableImageView?, isChecked: Boolean) {
                when (view?.id) {
                    callScreenScene.binding.micToggle.id -> {
                        trackCallActions(meetTrackerVOIP, callDetails, Timer.timerInSecs, CallTracking.Action.MuteChanged(isChecked))
                        sendAppEvent(
                            IZalvaraMeetManager.Events.MuteAudioCall(
                                callDetails.callId,
                                isChecked,
                                callDetails.memberCallDetails.memberId,
                                callDetails.profileCallDetails.profileId
                            )
                        )
                    }
                    callScreenScene.binding.videoToggle.id -> {
                        trackCallActions(meetTrackerVOIP, callDetails, Timer.timerInSecs, CallTracking.Action.SpeakerChanged(isChecked))
                        sendAppEvent(IZalvaraMeetManager.Events.EnableSpeaker(callDetails.callId, isChecked))
                    }
                }
            }
        }

        with(callScreenScene.binding) {
            connectButton.setOnClickListener(listener)
            endCallIcon.setOnClickListener(listener)
            minimizeButton.setOnClickListener(listener)
            micToggle.onCheckedChangeListener = muteCallback
            videoToggle.onCheckedChangeListener = muteCallback
        }
    }

    /**
     * Tracks the disconnect and sends an incoming-call-cancelled transient message for the other
     * profile. It then sends DisconnectCall with reason success or terminated and call type Voice.
     */
    private fun disconnectOutgoingCall(callDetails: CallDetails, callConnected: Boolean) {
        trackCallActions(meetTrackerVOIP, callDetails, Timer.timerInSecs, CallTracking.Action.Disconnect)
        zalvaraMeetManager.triggerTransientMessage(
            TransientMessageType.INCOMINGCALLCANCELLED.type,
            callDetails.profileCallDetails.profileId,
            callDetails.callId
        )
        sendAppEvent(
            IZalvaraMeetManager.Events.DisconnectCall(
                callDetails.profileCallDetails.profileId,
                callDetails.callId,
                getCallEndReason(callConnected),
                callDetails.profileCallDetails.profileId,
                com.zalvara.android.feature.chat.meet.receivers.CallType.Voice
            )
        )
    }

    /**
     * For example, a hang-up bound before connection gives terminated, and one bound in
     * callConnected gives success.
     */
    private fun getCallEndReason(callConnected: Boolean): String =
        if (callConnected)
            "success"
        else
            "terminated"

    /**
     * Tracks a profile view and an OpenProfile action, then opens profile detail for this profile
     * alone. It is passed as a one-item list at position 0 and flagged as during an ongoing call,
     * with request code 924.
     */
    private fun openProfileDetailScreen(profileId: String) {
        trackProfileOpenedFromList(profileId)
        trackCallActions(meetTrackerVOIP, callDetails, Timer.timerInSecs, CallTracking.Action.OpenProfile)
        val intent = Intent(this, ProfileDetailActivity3::class.java).apply {
            val bundle: Bundle = Bundle().apply {
                putString("profile_type", ProfileTypeConstants.chat.toString())
                putString("profile_id", profileId)
                putInt("selected_position", 0)
                putStringArrayList("profiles", arrayListOf(profileId))
                putBoolean("is_call_ongoing", true)
            }
            putExtras(bundle)
        }
        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
            this
        )
        BaseFragment.addPrinoVan(intent, prinoVan)
        startActivityForResult(intent, 924, options.toBundle())

        // Called right after starting the activity, so the slide-up animation replaces the default
        // one for this launch.
        @Suppress("DEPRECATION")
        overridePendingTransition(R.anim.similar_slide_up, R.anim.anim_stay)
    }

    /**
     * Lets the screen sleep again, then waits one second on the main thread. A call that had
     * connected gets the feedback form, and isCallConnected is cleared; otherwise the activity
     * finishes. Main.immediate starts without re-posting when already on the main thread.
     */
    private fun onCallEnded() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        lifecycleScope.launch(Dispatchers.Main.immediate) {
            delay(1000)
            if (isCallConnected) {
                showFeedBackForm()
                isCallConnected = false
            } else {
                finish()
            }
        }
    }

    /**
     * Adds the feedback fragment only once, under TAG, as non-cancelable. Its callback shows the
     * thanks toast, which in turn finishes the activity.
     */
    private fun showFeedBackForm() {
        if (isFeedbackShown.not()) {
            feedbackFragment =
                MeetFeedbackFragment.newInstance(
                    com.zalvara.android.feature.chat.meet.receivers.CallType.Voice,
                    callDetails.profileCallDetails.profileId
                ) {
                    showMeetFeedbackSubmittedToast()
                }
            isFeedbackShown = true
            feedbackFragment?.let {
                it.isCancelable = false
                supportFragmentManager.beginTransaction().add(it, TAG).commit()
            }
        }
    }

    /**
     * Shows a toast built from a custom chip layout, then finishes 1800 ms later through a
     * main-looper Handler that is not tied to the activity lifecycle.
     */
    private fun showMeetFeedbackSubmittedToast() {
        Toast(this).apply {
            val inflater = LayoutInflater.from(this@VoiceCallActivity)
            view = inflater.inflate(R.layout.toast_chip_green, null, false)
            view?.findViewById<TextView>(R.id.textView)?.text = "Thanks for the feedback!"
            duration = Toast.LENGTH_SHORT
            show()
        }

        Handler(Looper.getMainLooper()).postDelayed(
            {
                finish()
            },
            1800
        )
    }

    /**
     * Reads the callDetails field, so that field must be assigned first. Both images use the large
     * photo, blurred as background and sharp as the avatar.
     */
    private fun setupProfileDetailsCallScreen() {
        with(callScreenScene.binding) {
            nameLabel.text = callDetails.profileCallDetails.profileFirstName
            ImageLoaderData(
                callDetails.profileCallDetails.profilePicLarge,
                callDetails.profileCallDetails.profileGender
            ).loadImageBlurredImage(
                ivRemoteUserProfilePicBackground
            )
            ImageLoaderData(
                callDetails.profileCallDetails.profilePicLarge,
                callDetails.profileCallDetails.profileGender
            ).loadImage(
                profileImage
            )
        }
    }

    /**
     * profile_id is put before the prinoVan tracking map, so a same-named key from that map would
     * replace it. event_type is put last and so wins over any such key.
     */
    private fun trackProfileOpenedFromList(profileId: String) {
        val trackMap = hashMapOf<String, String>()
        trackMap["profile_id"] = profileId
        trackMap.putAll(prinoVan.toTrackingMap())
        trackMap["event_type"] = TrackableEvent.profile_view_from_list.toString()
        trackerManager.dispatch(trackMap)
    }

    /**
     * topBar shows only for a remote mute, while the status text shows for a remote mute or poor
     * quality; with poor quality alone it is visible but empty. For example, a MALE profile with
     * first name X that mutes gives X has muted his call, and any other gender gets her.
     */
    private fun onMuted(remoteAudioMuted: Boolean, callQualityBad: Boolean) {
        with(callScreenScene.binding) {
            topBar.isVisible = remoteAudioMuted
            mutedStatusText.visibility =
                if (remoteAudioMuted || callQualityBad) View.VISIBLE else View.INVISIBLE
            isMuted = remoteAudioMuted || callQualityBad
            mutedStatusText.text = if (remoteAudioMuted) {
                val gender = if (callDetails.profileCallDetails.profileGender == GenderEnum.MALE) {
                    "his"
                } else {
                    "her"
                }
                "${callDetails.profileCallDetails.profileFirstName} has muted $gender call"
            } else {
                ""
            }
            // The poor-network banner belongs to the activity layout, not to the call scene.
            binding.tvNetworkPoor.isVisible = callQualityBad
        }
    }

    /**
     * Handles actions for a screen that is already running. A missing action or Ended is ignored,
     * and Ongoing only shows the call scene. Every other action needs a call_details extra and
     * goes through doOnIntentAction.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.let {
            val action = it.getStringExtra("action") ?: return

            when (action) {
                "Ended" -> return
                "Ongoing" -> {
                    transitionManager.transitionTo(callScreenScene.scene)
                    return
                }
            }

            it.getParcelableExtra<CallDetails>("call_details")?.let { details ->
                doOnIntentAction(action, details)
            }
        }
    }

    /**
     * Incoming shows the ringing scene and asks for permissions, declining if they are refused.
     * Accept sets isCallAccepted first, so a later IncomingCallState keeps this scene, then
     * accepts once permissions are granted. Disconnect's reason depends on whether the call had
     * connected. A null or unknown action does nothing.
     */
    private fun doOnIntentAction(action: String?, callDetails: CallDetails) {
        when (action) {
            "Incoming" -> {
                transitionManager.transitionTo(incomingCallScreen.scene)
                requestSdkPermissions({}, { callDetails.declineCall() })
            }
            "Ongoing" -> transitionManager.transitionTo(callScreenScene.scene)
            "Accept" -> {
                NotificationManagerCompat.from(this).cancel(3144)
                isCallAccepted = true
                setupProfileDetailsCallScreen()
                callScreenScene.binding.motionLayout.transitionToState(R.id.outgoingVoicecall)
                transitionManager.transitionTo(callScreenScene.scene)
                requestSdkPermissions({
                    callDetails.acceptCall()
                }, {
                    callDetails.declineCall()
                })
            }
            "Decline" -> {
                callDetails.declineCall()
            }
            "Disconnect" -> {
                disconnectOutgoingCall(callDetails, isCallConnected)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // After a pause has set the flag to true, flipping it here sends video unmuted; only
        // connected calls take part.
        if (isCallConnected) {
            isVideoMuted = isVideoMuted.not()
            toggleVideoMute()
        }
    }

    override fun onPause() {
        // Sends video muted whenever a connected call's screen is paused; onResume flips the flag
        // back.
        if (isCallConnected) {
            isVideoMuted = true
            toggleVideoMute()
        }
        super.onPause()
    }

    /**
     * Sends the current isVideoMuted value with this call's id, member id and profile id.
     */
    private fun toggleVideoMute() {
        sendAppEvent(
            IZalvaraMeetManager.Events.MuteVideoCall(
                callDetails.callId,
                isVideoMuted,
                callDetails.memberCallDetails.memberId,
                callDetails.profileCallDetails.profileId
            )
        )
    }

    /**
     * Wraps the voice-call permission request. On grant, the shared permission state is marked
     * granted before the caller's action runs. After repeated rejection, the caller's fallback
     * runs and then the rejected permissions are tracked.
     */
    private fun requestSdkPermissions(granted: () -> Unit, rejected: () -> Unit) {
        requestPermission(
            permissionHelper,
            object : PermissionHelper.PermissionCallback {
                override fun onPermissionGranted(requestCode: Int) {
                    zalvaraMeetPermissionState.setPermissionGranted(true)
                    granted()
                }

                override fun onPermissionRejectedManyTimes(
                    rejectedPerms: List<String>,
                    requestCode: Int
                ) {
                    rejected()
                    zalvaraMeetTracker.trackRejectedPermissions(rejectedPerms)
                }
            },
            com.zalvara.android.feature.chat.meet.receivers.CallType.Voice
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarding to the helper is what triggers the callbacks given in requestSdkPermissions.
        permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Accept, decline and the two initialize helpers all run inside the manager's
     * executeAfterInitialize and send through sendAppEvent. Tracking reads the elapsed seconds at
     * the moment the block runs.
     */
    private fun CallDetails.acceptCall() {
        (this@VoiceCallActivity).zalvaraMeetManager.executeAfterInitialize {
            trackCallActions(meetTrackerVOIP, this@acceptCall, Timer.timerInSecs, CallTracking.Action.Accept)
            sendAppEvent(
                IZalvaraMeetManager.Events.AcceptVoiceCallMigrated(
                    callId,
                    profileCallDetails.profileId,
                    profileCallDetails.profileId
                )
            )
        }
    }

    /**
     * Declines with the fixed reason rejected and call type Voice.
     */
    private fun CallDetails.declineCall() {
        (this@VoiceCallActivity).zalvaraMeetManager.executeAfterInitialize {
            trackCallActions(meetTrackerVOIP, this@declineCall, Timer.timerInSecs, CallTracking.Action.Decline)
            sendAppEvent(
                IZalvaraMeetManager.Events.DeclineCall(
                    profileCallDetails.profileId,
                    callId,
                    "rejected",
                    profileCallDetails.profileId,
                    com.zalvara.android.feature.chat.meet.receivers.CallType.Voice
                )
            )
        }
    }

    /**
     * Passes the member id, the profile id and the whole CallDetails.
     */
    private fun CallDetails.initializeCall() {
        (this@VoiceCallActivity).zalvaraMeetManager.executeAfterInitialize {
            sendAppEvent(
                IZalvaraMeetManager.Events.InitializeVoiceCall(
                    memberCallDetails.memberId,
                    profileCallDetails.profileId,
                    this@initializeCall
                )
            )
        }
    }

    private fun CallDetails.initializeGamifiedCall() {
        (this@VoiceCallActivity).zalvaraMeetManager.executeAfterInitialize {
            sendAppEvent(
                IZalvaraMeetManager.Events.InitializeGamifiedMigrated(
                    memberCallDetails.memberId,
                    profileCallDetails.profileId,
                    this@initializeGamifiedCall
                )
            )
        }
    }

    /**
     * Each event is sent from its own coroutine once the lifecycle is at least CREATED, so a send
     * that suspends on the channel does not block the caller. The coroutine is cancelled when the
     * activity is destroyed.
     */
    private fun <Event : IZalvaraMeetManager.Events> sendAppEvent(event: Event) {
        lifecycleScope.launchWhenCreated {
            (this@VoiceCallActivity).zalvaraMeetManager.appEventsChannel.send(event)
        }
    }

    /**
     * Every scene uses the activity's sceneContainer as its root, so entering one replaces
     * whatever scene was shown.
     */
    private fun createScene(layout: View) = Scene(binding.sceneContainer, layout)

    private fun loadCallEndedScreen(callDetails: CallDetails) {
        with(callEndedScene) {
            bindCallEndedScreen(callDetails)
        }
    }

    /**
     * The duration text is shown only when the call has no end reason. Name and images follow the
     * incoming screen's pattern: a small sharp avatar over a large blurred background.
     */
    private fun SceneBinding<VoiceCallEndedScreenBinding>.bindCallEndedScreen(callDetails: CallDetails) {
        binding.messageText.isVisible = callDetails.endReason.isNullOrEmpty()
        binding.primaryText.text = callDetails.profileCallDetails.profileFirstName
        ImageLoaderData(
            callDetails.profileCallDetails.profilePic,
            callDetails.profileCallDetails.profileGender
        ).loadImage(
            binding.avatarImage
        )
        ImageLoaderData(
            callDetails.profileCallDetails.profilePicLarge,
            callDetails.profileCallDetails.profileGender
        ).loadImageBlurredImage(
            binding.iconImage
        )
    }

    /**
     * Builds settings whose session id is the call id, starting with audio and video unmuted and
     * the SDK's default layout off. They render into the call scene's main video container, and
     * reading that container inflates the call scene if needed.
     */
    private fun getCometChatCallSettings(sessionId: String): CallSettings {
        val setting = MainVideoContainerSetting().also {
            it.setNameLabelParams("", false, "")
            it.setFullScreenButtonParams("", true)
            it.setZoomButtonParams("", true)
        }
        return CallSettings.CallSettingsBuilder(this, callScreenScene.binding.mainVideoContainer)
            .setSessionId(sessionId)
            .startWithAudioMuted(false)
            .startWithVideoMuted(false)
            .enableDefaultLayout(false)
            .setMainVideoContainerSetting(setting)
            .build()
    }

    companion object {
        /**
         * Fragment tag used when adding the feedback dialog.
         */
        private const val TAG = "VoiceCallActivity"
    }
}
