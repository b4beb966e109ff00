/*
 * Connects the app to CometChat voice and video calling: it signs a user up or initializes the
 * SDK, exposes event streams built on broadcast channels, sends transient messages to other users,
 * and saves finished ZalvaraMeet calls. Construction starts four coroutines on appScope, two of
 * them on the main dispatcher, and registers a call listener, so that work is already running once
 * the object exists. Login readiness is announced on sdkEventChannel as LoginSuccess, and work
 * that needs a logged-in SDK goes through executeAfterInitialize. setPrinoVan must run before
 * saveCallDetails, and retrieveCometChatCallSettings must receive a non-null value before
 * callSettings is read.
 */
package com.zalvara.android.feature.chat.meet.cometChat

import android.content.Context
import com.cometchat.pro.core.CallSettings
import com.cometchat.pro.core.CometChat
import com.cometchat.pro.models.TransientMessage
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.chat.meet.AudioVideoCallSDKEnvironment
import com.zalvara.android.feature.chat.meet.CallContext
import com.zalvara.android.feature.chat.meet.GetProfilesForCall
import com.zalvara.android.feature.chat.meet.IZalvaraMeetManager
import com.zalvara.android.feature.chat.meet.IZalvaraMeetRepo
import com.zalvara.android.feature.chat.meet.IZalvaraMeetSdkEventSource
import com.zalvara.android.feature.chat.meet.data.CallDetails
import com.zalvara.android.feature.chat.meet.receivers.CallType
import com.zalvara.android.feature.chat.meet_tab.IMeets
import com.zalvara.android.utils.AppCoroutineDispatchers
import com.zalvara.android.utils.ZalvaraUtils
import com.evvitix.helpers.arch.Status
import app.tracking8.EventContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.account2.LogoutHelper
import org.json.JSONObject
import app.inject.chat.ZalvaraMeetTracker

class ZalvaraCometChatMeetManager(
    val appContext: Context,
    val appScope: CoroutineScope,
    val audioVideoCallSDKEnvironment: AudioVideoCallSDKEnvironment,
    val appCoroutineDispatchers: AppCoroutineDispatchers,
    val getCallDetails : GetProfilesForCall,
    val zalvaraMeetRepo: IZalvaraMeetRepo,
    val logoutRepo: LogoutHelper,
    val meetTracker: ZalvaraMeetTracker,
    val meetsRepo: IMeets.Repo,
    var preferenceHelper: IPreferenceHelper
) : IZalvaraMeetManager {

    /**
     * This must be set through setPrinoVan before saveCallDetails runs.
     */
    lateinit var _prinoVan: EventContext
    val TAG = "ZalvaraCometChatMeetManager"
    /**
     * Holds a single pending action from executeAfterInitialize; a later call replaces any action
     * still stored here.
     */
    var actionOnLogin :  (() -> Unit)? = null
    /**
     * Set only by retrieveCometChatCallSettings with a non-null value; reading it before that
     * throws.
     */
    lateinit var callSettings: CallSettings

    /**
     * A non-conflated broadcast with a buffer of one, so a new subscriber sees only events sent
     * after it subscribes.
     */
    private val _appEvents = BroadcastChannel<IZalvaraMeetManager.Events>(1)

    /**
     * Conflated, so each new subscriber first receives the most recent event, such as an earlier
     * LoginSuccess. It is also exposed directly, so outside callers can send on it too.
     */
    private val _sdkEvents = ConflatedBroadcastChannel<IZalvaraMeetSdkEventSource.Events>()
    override val sdkEventChannel: ConflatedBroadcastChannel<IZalvaraMeetSdkEventSource.Events> = _sdkEvents

    /**
     * Conflated channel that is passed to handleSdkEvents and also read by meetScreenEvents.
     */
    private val _videoCallEvents = ConflatedBroadcastChannel<IZalvaraMeetSdkEventSource.Events.MeetCall>()

    /**
     * Cleared by logout two seconds after the SDK logout starts.
     */
    override var isInFenteRioEvent: Boolean = false

    init {
        appScope.launch {
            handleSdkEvents(_videoCallEvents)
        }

        appScope.launch(appCoroutineDispatchers.main) {
            handleAppEvents()
        }

        appScope.launch(appCoroutineDispatchers.main) {
            trackAppEvents(this@ZalvaraCometChatMeetManager)
        }

        appScope.launch {
            interceptCallEndingForSaving()
        }
        addCallListener("MyApplication", appContext)
    }

    override fun initialize(referrer: String?) {
        // Sign-up runs only when the SDK is logged out and no stored CometChat token exists; if
        // either one is present, the SDK is initialized directly.
        if (!audioVideoCallSDKEnvironment.isLoggedIn() && !zalvaraMeetRepo.isCometChatTokenAvailable()) {
            signUpForZalvaraCalling(referrer)
        } else
            audioVideoCallSDKEnvironment.initialize {
                appScope.launch(appCoroutineDispatchers.main) {
                    // LoginSuccess is sent from the initialize callback, so subscribers hear it
                    // only after the SDK reports being ready.
                    sdkEventChannel.send(IZalvaraMeetSdkEventSource.Events.LoginSuccess)
                }
            }
    }

    private fun disconnectActiveCometChatCall() {
        val activeCall = CometChat.getActiveCall()
        if (activeCall != null) {
            var callType = CallType.Voice
            // Only the exact type "video" maps to Video; every other value, including an unknown
            // one, is treated as Voice.
            if (activeCall.type == "video") {
                callType = CallType.Video
            }
            // This is sent on GlobalScope, so cancelling appScope does not stop it. The active
            // call is read once before the coroutine starts.
            GlobalScope.launch {
                appEventsChannel.send(
                    IZalvaraMeetManager.Events.DisconnectCall(
                        activeCall.sender.uid,
                        activeCall.sessionId,
                        "terminated",
                        activeCall.receiverUid, callType
                    )
                )
            }
        }
    }

    private fun signUpForZalvaraCalling(referrer: String?) {
        appScope.launch(appCoroutineDispatchers.main) {
            // The sign-up request runs on the networkIO dispatcher, and the result is handled back
            // on main.
            val response = withContext(appCoroutineDispatchers.networkIO) {
                zalvaraMeetRepo.signUpWithZalvaraCalling(referrer)
            }
            when (response.status) {
                Status.SUCCESS -> {
                    ZalvaraUtils.showLog("CredentialComet", "ID")
                    audioVideoCallSDKEnvironment.initialize {
                        appScope.launch(appCoroutineDispatchers.main) {
                            sdkEventChannel.send(IZalvaraMeetSdkEventSource.Events.LoginSuccess)
                            audioVideoCallSDKEnvironment.handleSocketConnection{}
                        }
                    }
                }
                else -> { }
            }
        }
    }

    override fun logout() {
        // The active call is read before the SDK logout, while it can still be found.
        disconnectActiveCometChatCall()
        audioVideoCallSDKEnvironment.logout()
        appScope.launch(appCoroutineDispatchers.main) {
            delay(2000)
            isInFenteRioEvent = false
        }
    }

  override  fun handleSocketConnection(callBack: () -> Unit) {
        // When the SDK is not logged in, the callback is never invoked.
        if (audioVideoCallSDKEnvironment.isLoggedIn())
            audioVideoCallSDKEnvironment.handleSocketConnection(callBack)
    }

    override fun triggerTransientMessage(messageType: String, senderUID: String, callId: String) {
        ZalvaraUtils.showLog(TAG, "$messageType $senderUID")
        val jsonObject = JSONObject()
        jsonObject.put("message", messageType)
        jsonObject.put("callId", callId)
        // The receiver id is lowercased and addressed as a user; for example "Ab12" is sent to
        // "ab12" with a payload holding message and callId.
        val transientMessage = TransientMessage(senderUID.lowercase(), "user", jsonObject)
        CometChat.sendTransientMessage(transientMessage)
    }

    /**
     * Same as the override above but without a callId in the payload.
     */
    fun triggerTransientMessage(messageType: String, senderUID: String) {
        ZalvaraUtils.showLog(TAG, "$messageType $senderUID")
        val jsonObject = JSONObject()
        jsonObject.put("message", messageType)
        val transientMessage = TransientMessage(senderUID.lowercase(), "user", jsonObject)
        CometChat.sendTransientMessage(transientMessage)
    }

    override fun setPrinoVan(prinoVan : EventContext) {
        _prinoVan = prinoVan
    }

    /**
     * Each read opens a new subscription and replays the latest conflated value, and
     * distinctUntilChanged drops consecutive equal events.
     */
    override val meetScreenEvents : Flow<IZalvaraMeetSdkEventSource.Events.MeetCall> get() = _videoCallEvents.openSubscription().consumeAsFlow().filterIsInstance<IZalvaraMeetSdkEventSource.Events.MeetCall>().distinctUntilChanged()

    override val appEvents: Flow<IZalvaraMeetManager.Events>
        get() = appEventsChannel.openSubscription().consumeAsFlow().distinctUntilChanged()

    val sdkEvents: Flow<IZalvaraMeetSdkEventSource.Events>
        get() = sdkEventChannel.openSubscription().consumeAsFlow().distinctUntilChanged()

    override val appEventsChannel: BroadcastChannel<IZalvaraMeetManager.Events>
        get() = _appEvents

    /**
     * This launches the save and returns without waiting for it. Only ZalvaraMeet calls are saved.
     * _prinoVan must already be set, or reading it throws.
     */
    suspend fun saveCallDetails(callDetails: CallDetails, callDuration: String) {
        if (callDetails.callContext == CallContext.ZalvaraMeet)
            appScope.launch(appCoroutineDispatchers.main) {
                val response = zalvaraMeetRepo.saveCallDetails(callDetails,callDuration, _prinoVan)
                when (response.status) {
                    Status.SUCCESS -> { }
                    Status.ERROR -> { }
                    Status.UNSUCCESSFUL -> { }
                    else -> {
                    }
                }
            }
    }

    override fun executeAfterInitialize(action: () -> Unit) {
        appScope.launch(appCoroutineDispatchers.main) {
            // Runs on main; when the SDK is already logged in, the action executes at once,
            // otherwise it is stored and initialization starts.
            if (audioVideoCallSDKEnvironment.isLoggedIn()) action.invoke() else {
                actionOnLogin = action
                initialize()
            }
        }
    }

    override fun retrieveCometChatCallSettings(settings: CallSettings?) {
        // A null value is ignored and keeps any settings stored earlier.
        if (settings != null) callSettings = settings
    }

}
