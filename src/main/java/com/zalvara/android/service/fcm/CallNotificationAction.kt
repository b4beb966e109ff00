/*
 * Handles the accept and decline taps on an incoming-call notification. On "Accept" it launches a
 * coroutine that loads call details through GetProfilesForCall, pushes an IncomingCall event onto
 * the meet manager's SDK event channel, and then opens the video or voice call screen. It also
 * cancels notification 3144 straight away. Any other action rejects the CometChat call when a
 * session id is present, disconnects, and cancels 3144 from the callback, then stops the
 * notification service and cancels notification 3000.
 */
package com.zalvara.android.service.fcm

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationManagerCompat
import com.cometchat.pro.core.Call
import com.cometchat.pro.core.CometChat
import com.cometchat.pro.exceptions.CometChatException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zalvara.android.feature.chat.meet.CallContext
import com.zalvara.android.feature.chat.meet.GetProfilesForCall
import com.zalvara.android.feature.chat.meet.IZalvaraMeetManager
import com.zalvara.android.feature.chat.meet.IZalvaraMeetSdkEventSource
import com.zalvara.android.feature.chat.meet.cometChat.MeetNotificationMigratedService
import com.zalvara.android.feature.chat.meet.data.CallDetails
import com.zalvara.android.feature.chat.meet.receivers.CallType
import com.zalvara.android.feature.chat.meet.ui.VideoCallActivity
import com.zalvara.android.feature.zalvara_meet_voice.presentation.voice_call.VoiceCallActivity
import com.zalvara.android.utils.Utility
import app.di4.InjectorHolder
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * A receiver that handles the actions in the call notification (accept/decline).
 */
class CallNotificationAction() : BroadcastReceiver() {

    @Inject
    lateinit var getProfilesForCall: GetProfilesForCall

    @Inject
    lateinit var zalvaraMeetManager: IZalvaraMeetManager

    private var logTag = "CallNotificationAction"

    override fun onReceive(context: Context, intent: Intent) {
        // The system creates the receiver with no arguments, so the injected fields are filled
        // here and must not be read before this call.
        InjectorHolder.injector.inject(this)

        // Any of these extras may be null. sessionId and senderUid are null-checked later, and any
        // callType other than "video", including null, is treated as voice.
        val sessionId = intent.getStringExtra("sessionId")
        val callType = intent.getStringExtra("type")
        val senderUid = intent.getStringExtra("uid")

        "onReceive: ${intent.getStringExtra("sessionId")}"

        // Any action that is not exactly "Accept" falls through to the decline path.
        if (intent.action == "Accept") {
            GlobalScope.launch {
                // A missing session or sender id ends the coroutine quietly, so no event is sent
                // and no screen opens, but the notification below is still cancelled.
                sessionId ?: return@launch
                senderUid ?: return@launch

                // The sender uid is uppercased with the device locale for this lookup, while the
                // event below sends it unchanged.
                val callDetails = getProfilesForCall.getCallDetails(
                    sessionId,
                    senderUid.uppercase(Locale.getDefault()),
                    IZalvaraMeetSdkEventSource.Events.MeetCall.CallState.INCOMING,
                    isInitiator = false,
                    isCallWithGamifiedProfile = false,
                    if(callType == "video") CallType.Video else CallType.Voice,
                    callContext = CallContext.ZalvaraMeet
                )

                // send suspends until the channel accepts the event, so the call screen starts
                // only after that.
                zalvaraMeetManager.sdkEventChannel.send(
                    IZalvaraMeetSdkEventSource.Events.IncomingCall(
                        sessionId,
                        senderUid,
                        0,
                        if(callType == "video") CallType.Video else CallType.Voice,
                        CallContext.ZalvaraMeet
                    )
                )

                startCallActivity(context, callDetails)
            }

            // This runs right after launch returns, not after the coroutine ends, so the
            // notification goes away before the call details are loaded.
            val messageClassId = 3144
            NotificationManagerCompat.from(context).cancel(messageClassId)
        } else {
            // Without a session id no rejection is sent, but the notification service is still
            // stopped below.
            if(sessionId != null) {
                // Both callbacks disconnect and cancel notification 3144, so the result of the
                // rejection only decides whether an exception is recorded.
                CometChat.rejectCall(
                    sessionId, "rejected",
                    object : CometChat.CallbackListener<Call>() {
                        override fun onSuccess(call: Call?) {
                            CometChat.disconnect()

                            val messageClassId = 3144
                            NotificationManagerCompat.from(context).cancel(messageClassId)
                        }

                        override fun onError(e: CometChatException) {
                            FirebaseCrashlytics.getInstance().recordException(e)
                            CometChat.disconnect()

                            val messageClassId = 3144
                            NotificationManagerCompat.from(context).cancel(messageClassId)
                        }
                    }
                )
            }
            dismissCallNotification(context)
        }
    }


    /**
     * Stops the notification service only when Utility reports it running, and cancels
     * notification id 3000 either way.
     */
    private fun dismissCallNotification(context: Context) {
        val serviceIntent = Intent(context, MeetNotificationMigratedService::class.java)
        if (Utility.isServiceRunning(context, MeetNotificationMigratedService::class.java)) {
            context.stopService(serviceIntent)
        }

        val notificationManager = NotificationManagerCompat.from(context)
        notificationManager.cancel(3000)
    }

    //create video or voice call intent
    private fun callIntent(context: Context, callDetails: CallDetails): Intent {
        // Every call type other than Video opens the voice call screen.
        return if(callDetails.callType == CallType.Video){
            Intent(context, VideoCallActivity::class.java)
        }else{
            Intent(context, VoiceCallActivity::class.java)
        }
    }

    //start call activity
    private fun startCallActivity(context: Context, callDetails: CallDetails) {
        val callIntent = callIntent(context, callDetails)

        callIntent.putExtra("action", "Accept")
        // NEW_TASK is needed because the context comes from a broadcast receiver and not an
        // activity. CLEAR_TOP reuses a running instance of the call screen in that task.
        callIntent.addFlags(
            Intent.FLAG_ACTIVITY_CLEAR_TOP
                    or Intent.FLAG_ACTIVITY_NEW_TASK
                    or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
        )

        // The call screen reads the details under "call_details", next to the "Accept" action
        // extra.
        callIntent.putExtra("call_details", callDetails)

        context.startActivity(callIntent)
    }

}
