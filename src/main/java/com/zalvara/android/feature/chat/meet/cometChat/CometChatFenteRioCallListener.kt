/*
 * Bridges CometChat callbacks into the events that ZalvaraCometChatLiveManager publishes on its
 * channels. addCallListener turns incoming transient messages into remote audio and video mute
 * events. startCall registers an ongoing-call listener whose callbacks share two captured locals,
 * hasUserLeft and job. When the participant list drops to one user, it arms the 15-second idle
 * disconnect from disconnectForIdleUser. A larger list or the end of the call cancels that timer.
 * Each channel send is launched on appScope with the main dispatcher, because the CometChat
 * callbacks are not suspending.
 */
package com.zalvara.android.feature.chat.meet.cometChat

import android.content.Context
import com.cometchat.pro.core.Call
import com.cometchat.pro.core.CallSettings
import com.cometchat.pro.core.CometChat
import com.cometchat.pro.exceptions.CometChatException
import com.cometchat.pro.models.AudioMode
import com.cometchat.pro.models.TransientMessage
import com.cometchat.pro.models.User
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zalvara.android.feature.chat.meet.IFenteRioManager
import com.zalvara.android.feature.chat.meet.IZalvaraMeetSdkEventSource
import com.zalvara.android.feature.chat.meet.receivers.CallType
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal fun ZalvaraCometChatLiveManager.addCallListener(TAG: String, context: Context) {
    CometChat.addMessageListener(TAG, object : CometChat.MessageListener() {
        override fun onTransientMessageReceived(transientMessage: TransientMessage) {
            try {
                // getString throws if the "message" key is missing, and the catch records that in
                // Crashlytics. Any value matching none of the four types is ignored, since the
                // when has no else branch.
                val message: String = transientMessage.data.getString("message")
                appScope.launch(appCoroutineDispatchers.main) {
                    when (message){
                        TransientMessageType.AUDIOMUTE.type -> sdkEventChannel.send(IZalvaraMeetSdkEventSource.Events.RemoteAudioMuted)
                        TransientMessageType.AUDIOUNMUTE.type -> sdkEventChannel.send(IZalvaraMeetSdkEventSource.Events.RemoteAudioUnMuted)
                        TransientMessageType.VIDEOPAUSE.type -> sdkEventChannel.send(IZalvaraMeetSdkEventSource.Events.RemoteVideoMuted)
                        TransientMessageType.VIDEORESUME.type -> sdkEventChannel.send(IZalvaraMeetSdkEventSource.Events.RemoteVideoUnMuted)
                    }
                }
            }catch (ex: Exception){
                FirebaseCrashlytics.getInstance().recordException(ex)
            }

        }
    })
}

// Ends the call after 15 seconds unless the returned job is cancelled first.
internal fun ZalvaraCometChatLiveManager.disconnectForIdleUser(): Job {
    // This reads the manager's own callSettings property, not the one passed to startCall.
    return appScope.launch(appCoroutineDispatchers.main){
        delay(15000)
        sdkEventChannel.send(
            IZalvaraMeetSdkEventSource.Events.VideoCallEndedMigrated(
                callSettings.sessionId,
                "ended",
                "success"
            )
        )
    }
}

internal fun ZalvaraCometChatLiveManager.startCall(callSettings: CallSettings) {
    // These locals are captured by the listener object, so their state lasts for this one call
    // only.
    var hasUserLeft = false
    var job: Job? = null
    CometChat.startCall(callSettings, object : CometChat.OngoingCallListener() {

        override fun onError(e: CometChatException) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        override fun onAudioModesUpdated(list: List<AudioMode>?) {

        }

        override fun onCallSwitchedToVideo(
            s: String?,
            s1: User?,
            s2: User?
        ) {
        }

        override fun onUserJoined(user: User) {
        }

        override fun onUserLeft(user: User) {
            hasUserLeft = true
            // Only a remote participant leaving produces DisconnectCall. The local member leaving
            // just sets the flag.
            if (preferenceHelper.getMemberId() != user.uid){
                appScope.launch(appCoroutineDispatchers.main) {
                    appEventsChannel.send(
                        IFenteRioManager.Events.DisconnectCall(
                            user.uid,
                            callSettings.sessionId,
                            "success",
                            user.uid,
                            CallType.Video
                        )
                    )
                }
            }

        }

        override fun onRecordingStarted(user: User?) {

        }

        override fun onRecordingStopped(user: User?) {
        }

        // For example, sizes 2, 1, 2, 1 arm the timer at the first 1 and cancel it at the next 2.
        // The second 1 does not re-arm it, because hasUserLeft stays true. A null or empty list
        // counts as 0 and changes nothing.
        override fun onUserListUpdated(list: List<User>?) {

            val userCount = list?.size ?: 0
            if (!hasUserLeft && userCount == 1){
                hasUserLeft = true
                job = disconnectForIdleUser()
            }else if (userCount > 1){
                job?.cancel()
            }
        }

        override fun onUserMuted(
            user: User?,
            user1: User?
        ) {
        }

        override fun onCallEnded(call: Call) {
            // Cancelling the idle timer first keeps it from sending a second
            // VideoCallEndedMigrated after this one.
            job?.cancel()
            appScope.launch(appCoroutineDispatchers.main) {
                sdkEventChannel.send(
                    IZalvaraMeetSdkEventSource.Events.VideoCallEndedMigrated(
                        call.sessionId,
                        "ended",
                        "success"
                    )
                )
            }
        }

    })

}
