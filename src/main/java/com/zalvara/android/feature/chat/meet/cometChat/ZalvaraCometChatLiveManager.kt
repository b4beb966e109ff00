/*
 * Connects the app to the CometChat calling SDK by signing up or logging in and then publishing
 * login and call events to subscribers through broadcast channels. Creating an instance starts
 * four coroutines in appScope (SDK event handling, app event handling, app event tracking and
 * interception of call endings for saving) and registers a call listener, so events flow as soon
 * as the object exists. Consumers read app, SDK and meet-screen events as flows, each opened from
 * its own channel subscription. Call details are saved only for Zalvara Meet calls, and
 * setPrinoVan must have been called before any save.
 */
package com.zalvara.android.feature.chat.meet.cometChat

import android.content.Context
import app.account2.LogoutHelper
import app.inject.chat.ZalvaraMeetTracker
import app.tracking8.EventContext
import com.cometchat.pro.core.CallSettings
import com.cometchat.pro.core.CometChat
import com.cometchat.pro.models.TransientMessage
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.chat.meet.AudioVideoCallSDKEnvironment
import com.zalvara.android.feature.chat.meet.CallContext
import com.zalvara.android.feature.chat.meet.GetProfilesForCall
import com.zalvara.android.feature.chat.meet.IFenteRioManager
import com.zalvara.android.feature.chat.meet.IZalvaraMeetRepo
import com.zalvara.android.feature.chat.meet.IZalvaraMeetSdkEventSource
import com.zalvara.android.feature.chat.meet.data.CallDetails
import com.zalvara.android.feature.chat.meet_tab.IMeets
import com.zalvara.android.utils.AppCoroutineDispatchers
import com.zalvara.android.utils.ZalvaraUtils
import com.evvitix.helpers.arch.Status
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import org.json.JSONObject

class ZalvaraCometChatLiveManager(
    val appContext: Context,
    val appScope: CoroutineScope,
    val audioVideoCallSDKEnvironment: AudioVideoCallSDKEnvironment,
    val appCoroutineDispatchers: AppCoroutineDispatchers,
    val getCallDetails: GetProfilesForCall,
    val zalvaraMeetRepo: IZalvaraMeetRepo,
    val logoutRepo: LogoutHelper,
    val meetTracker: ZalvaraMeetTracker,
    val meetsRepo: IMeets.Repo,
    var preferenceHelper: IPreferenceHelper
) : IFenteRioManager {
    val TAG = "ZalvaraCometChatLiveManager"

    override var isInFenteRioEvent: Boolean = false

    /**
     * A buffer of one means a send suspends until every open subscriber has room, and events sent
     * while no subscription is open are not delivered to anyone.
     */
    private val _appEvents = BroadcastChannel<IFenteRioManager.Events>(1)

    /**
     * Being conflated, a new subscriber receives the latest event at once, and a slow subscriber
     * sees only the most recent event rather than every one.
     */
    private val _sdkEvents = ConflatedBroadcastChannel<IZalvaraMeetSdkEventSource.Events>()
    override val sdkEventChannel: ConflatedBroadcastChannel<IZalvaraMeetSdkEventSource.Events> = _sdkEvents

    private val _videoCallEvents = ConflatedBroadcastChannel<IZalvaraMeetSdkEventSource.Events.MeetCall>()

    /**
     * Holds the action deferred by executeAfterInitialize until login; a second deferred call
     * overwrites the first, so only the latest action is kept.
     */
    var actionOnLogin: (() -> Unit)? = null

    lateinit var callSettings: CallSettings //TODO Need to check where this is used properly - refer to login

    /**
     * Set by setPrinoVan and read by saveCallDetails; reading it before it is set throws
     * UninitializedPropertyAccessException.
     */
    lateinit var _prinoVan: EventContext

    override val appEventsChannel: BroadcastChannel<IFenteRioManager.Events>
        get() = _appEvents

    init {
        // Handle sdk events
        appScope.launch {
            // Runs on appScope's default context, unlike the two launches below, which are pinned
            // to the main dispatcher.
            handleSdkEvents(_videoCallEvents)
        }
        appScope.launch(appCoroutineDispatchers.main) {
            handleAppEvents(this@ZalvaraCometChatLiveManager)
        }
        appScope.launch(appCoroutineDispatchers.main) {
            trackAppEvents(this@ZalvaraCometChatLiveManager)
        }
        appScope.launch {
            interceptCallEndingForSaving()
        }
        addCallListener(TAG, appContext)
    }

    /**
     * Sign-up runs on networkIO and its result is handled on main; only SUCCESS initializes the
     * SDK and emits LoginSuccess, while any other status ends silently with no retry and no event.
     */
    private fun signUpForZalvaraCalling(referrer: String?) {
        appScope.launch(appCoroutineDispatchers.main) {
            val response = withContext(appCoroutineDispatchers.networkIO) {
                zalvaraMeetRepo.signUpWithZalvaraCalling(referrer)
            }

            when (response.status) {
                Status.SUCCESS -> {
                    ZalvaraUtils.showLog("CredentialComet", "ID")
                    audioVideoCallSDKEnvironment.initialize {
                        appScope.launch(appCoroutineDispatchers.main) {
                            sdkEventChannel.send(IZalvaraMeetSdkEventSource.Events.LoginSuccess)
                        }
                    }
                }
                else -> {
                }
            }
        }
    }

    /**
     * Sign-up happens only when both checks fail. For example, a user who is logged out but still
     * has a stored token takes the else branch and goes straight to SDK initialization.
     */
    override fun initialize(referrer: String?) {
        if (!audioVideoCallSDKEnvironment.isLoggedIn() && !zalvaraMeetRepo.isCometChatTokenAvailable()) {
            signUpForZalvaraCalling(referrer)
        } else {
            audioVideoCallSDKEnvironment.initialize {
                appScope.launch(appCoroutineDispatchers.main) {
                    sdkEventChannel.send(IZalvaraMeetSdkEventSource.Events.LoginSuccess)
                }
            }
        }
    }

    /**
     * The login check runs inside a main-dispatcher launch, so the action never runs synchronously
     * within this call, even when already logged in.
     */
    override fun executeAfterInitialize(action: () -> Unit) {
        appScope.launch(appCoroutineDispatchers.main) {
            if (audioVideoCallSDKEnvironment.isLoggedIn()) {
                action()
            } else {
                actionOnLogin = action
                initialize()
            }
        }
    }

    override fun logout() {
        /** Logout from Comet Chat */
        audioVideoCallSDKEnvironment.logout()
        appScope.launch(appCoroutineDispatchers.main) {
            // isInFenteRioEvent stays true for 2 seconds after the SDK logout call, and this
            // method returns without waiting for that.
            delay(2000)
            isInFenteRioEvent = false
        }
    }

    //TODO: Check if this is required
    /**
     * Saving callSettings
     *
     */
    override fun retrieveCometChatCallSettings(settings: CallSettings) {
        // Overwrites any earlier settings; reading callSettings before the first call throws,
        // since it is lateinit.
        this.callSettings = settings
        ZalvaraUtils.showLog("FenteRioComet", "CallSettings " + this.callSettings.toString())
    }

    override fun getAppEvents(): Flow<IFenteRioManager.Events> {
        // Each call opens a new subscription, so every collector gets its own stream.
        // distinctUntilChanged drops consecutive equal events, so two LoginSuccess events in a row
        // reach a collector once.
        return appEventsChannel.openSubscription().consumeAsFlow().distinctUntilChanged()
    }

    fun getSdkEvents(): Flow<IZalvaraMeetSdkEventSource.Events> {
        return sdkEventChannel.openSubscription().consumeAsFlow().distinctUntilChanged()
    }

    override fun getMeetScreenEvents(): Flow<IZalvaraMeetSdkEventSource.Events.MeetCall> {
        // The channel already carries only MeetCall, so the filter passes everything; repeated
        // equal consecutive call events are collapsed.
        return _videoCallEvents.openSubscription().consumeAsFlow()
                .filterIsInstance<IZalvaraMeetSdkEventSource.Events.MeetCall>().distinctUntilChanged()
    }

    /**
     * The save is launched in appScope, so this returns before the request finishes.
     * setPrinoVan must have been called first, since reading the unset lateinit _prinoVan
     * throws.
     */
    suspend fun saveCallDetails(callDetails: CallDetails, callDuration: String) {
        // Save call details only for calls from Zalvara Meet
        if (callDetails.callContext == CallContext.ZalvaraMeet) {
            appScope.launch(appCoroutineDispatchers.main) {
                val saveCallsDetailsResponse = zalvaraMeetRepo.saveCallDetails(
                    callDetails = callDetails,
                    callDuration = callDuration,
                    prinoVan = _prinoVan
                )
                // Only ERROR and UNSUCCESSFUL are logged; SUCCESS and any other status are
                // ignored, and nothing is reported back to the caller.
                when (saveCallsDetailsResponse.status) {
                    Status.SUCCESS -> {
                    }
                    Status.ERROR -> {
                        ZalvaraUtils.showLog(TAG, "saveCallDetails failed: ${saveCallsDetailsResponse.status}")
                    }
                    Status.UNSUCCESSFUL -> {
                        ZalvaraUtils.showLog(TAG, "saveCallDetails failed: ${saveCallsDetailsResponse.status}")
                    }
                    else -> {
                    }
                }
            }

        }
    }

    override fun setPrinoVan(prinoVan: EventContext) {
        _prinoVan = prinoVan
    }

    /**
     * Builds a JSON payload {"message": messageType} and sends it as a transient message to a user
     * receiver. The receiver ID is the sender UID in lowercase, so "AbC" targets "abc".
     */
    fun triggerTransientMessage(messageType: String, senderUID: String) {
        ZalvaraUtils.showLog(TAG, "$messageType $senderUID")
        val jsonObject = JSONObject()
        jsonObject.put("message", messageType)
        val transientMessage =
            TransientMessage(senderUID.lowercase(), "user", jsonObject);
        CometChat.sendTransientMessage(transientMessage)
    }

}
