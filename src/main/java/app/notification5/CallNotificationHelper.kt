/*
 * Turns an incoming-call push message into a high-priority ringing notification with Decline and
 * Accept actions. showIncomingCallNotification parses the message's "message" field into a call
 * and registers a call listener that removes the notification if the incoming call is cancelled.
 * For incoming audio or video alerts, it looks up the caller's call details inside a coroutine and
 * builds the notification there. The private helpers build the activity intents, the decline
 * broadcast and the avatar bitmap. The posted notification and the listener's cancel share id
 * 3144, and the rebranding experiment bucket picks the title and text.
 */
package app.notification5

import android.annotation.SuppressLint
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.os.Build
import android.webkit.URLUtil
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.belledex.callTypeLabel
import com.cometchat.pro.core.Call
import com.cometchat.pro.core.CometChat
import com.cometchat.pro.helpers.CometChatHelper
import com.cometchat.pro.models.BaseMessage
import com.cometchat.pro.models.TransientMessage
import com.google.firebase.messaging.RemoteMessage
import com.zalvara.android.MyApplication
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.chat.meet.AudioVideoCallSDKEnvironment
import com.zalvara.android.feature.chat.meet.CallContext
import com.zalvara.android.feature.chat.meet.GetProfilesForCall
import com.zalvara.android.feature.chat.meet.IZalvaraMeetManager
import com.zalvara.android.feature.chat.meet.IZalvaraMeetSdkEventSource
import com.zalvara.android.feature.chat.meet.VideoCallSoundManager
import com.zalvara.android.feature.chat.meet.cometChat.TransientMessageType
import com.zalvara.android.feature.chat.meet.data.CallDetails
import com.zalvara.android.feature.chat.meet.receivers.CallType
import com.zalvara.android.feature.chat.meet.ui.VideoCallActivity
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.zalvara_meet_voice.presentation.voice_call.VoiceCallActivity
import com.zalvara.android.service.fcm.CallNotificationAction
import com.zalvara.android.utils.ImageUtils
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.yadavshaadi.android.R
import java.util.Locale
import javax.inject.Provider
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

/**
 * zalvaraMeetManager is a Provider, so the manager is only obtained when the incoming-call event
 * is sent. ZalvaraMeetRebrandingExperiment bucket B changes the notification's title and
 * description.
 */
class CallNotificationHelper(
    var getProfilesForCall: GetProfilesForCall,
    private var audioVideoCallSDKEnvironment: AudioVideoCallSDKEnvironment,
    private var preferenceHelper: IPreferenceHelper,
    var zalvaraMeetManager: Provider<IZalvaraMeetManager>,
    val ZalvaraMeetRebrandingExperiment: ExperimentBucket
) {

    /**
     * CallType.Video opens VideoCallActivity, and every other type opens VoiceCallActivity.
     */
    private fun createCallActivityIntent(context: Context, callDetails: CallDetails): Intent =
        if (callDetails.callType == CallType.Video) {
            Intent(context, VideoCallActivity::class.java)
        } else {
            Intent(context, VoiceCallActivity::class.java)
        }

    /**
     * Matches the intent built in createIncomingPendingIntent except that the "action" extra is
     * "Accept" rather than "Incoming", so the two differ only in that extra.
     */
    private fun createAcceptIntent(context: Context, callDetails: CallDetails): Intent {
        return createCallActivityIntent(context, callDetails).apply {
            // CLEAR_TOP reuses an existing call screen in the task by finishing the activities
            // above it, and EXCLUDE_FROM_RECENTS keeps the started task out of the recent-apps
            // list.
            flags = (Intent.FLAG_ACTIVITY_NEW_TASK
                    or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
            putExtra(VideoCallActivity::class.java.simpleName, VideoCallActivity::class.java.simpleName)
            putExtra("action", "Accept")
            putExtra("call_details", callDetails)
        }
    }

    /**
     * The action string becomes the intent action, and the extras carry the session id, the
     * message type and the sender uid for CallNotificationAction.
     */
    private fun createNotificationActionIntent(
        context: Context, action: String, baseMessage: BaseMessage, sessionId: String?
    ): Intent {
        return Intent(context, CallNotificationAction::class.java).apply {
            putExtra("sessionId", sessionId)
            putExtra("type", baseMessage.type)
            putExtra("uid", baseMessage.sender.uid)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            setAction(action)
        }
    }

    private fun genderIconRes(gender: GenderEnum): Int = when (gender) {
        GenderEnum.MALE -> R.drawable.action_male_profile
        GenderEnum.FEMALE -> R.drawable.action_female_profile
    }

    /**
     * Request code 500 keeps this intent apart from the accept (12) and decline (133)
     * PendingIntents, and FLAG_CANCEL_CURRENT replaces an earlier one with the same code so the
     * newest call details are delivered.
     */
    private fun createIncomingPendingIntent(context: Context, callDetails: CallDetails): PendingIntent {
        val intent = createCallActivityIntent(context, callDetails).apply {
            flags = (Intent.FLAG_ACTIVITY_NEW_TASK
                    or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
            putExtra(VideoCallActivity::class.java.simpleName, VideoCallActivity::class.java.simpleName)
            putExtra("action", "Incoming")
            putExtra("call_details", callDetails)
        }
        return PendingIntent.getActivity(
            context, 500, intent,
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    private fun registerCallListener(context: Context, call: Call?) {
        if (call != null && audioVideoCallSDKEnvironment.isLoggedIn()) {
            // The block given to handleSocketConnection sends a RINGING transient message to the
            // call's sender.
            audioVideoCallSDKEnvironment.handleSocketConnection {
                sendTransientMessage(TransientMessageType.RINGING.type, call.sender.uid)
            }
            val listenerID = "CometChatCallNotificaiton"
            // Only cancellation is handled: it disconnects CometChat and removes notification
            // 3144.
            CometChat.addCallListener(listenerID, object : CometChat.CallListener() {
                override fun onIncomingCallReceived(call: Call) {}
                override fun onOutgoingCallAccepted(call: Call) {}
                override fun onOutgoingCallRejected(call: Call) {}
                override fun onIncomingCallCancelled(call: Call) {
                    CometChat.disconnect()
                    val notificationManager = NotificationManagerCompat.from(context)
                    notificationManager.cancel(3144)
                }
            })
        }
    }

    private fun loadAvatar(context: Context, imgUrl: String, gender: GenderEnum): Bitmap {
        return if (URLUtil.isHttpUrl(imgUrl) || URLUtil.isHttpsUrl(imgUrl)) {
            ImageUtils.getBitmap(imgUrl)
        } else {
            BitmapFactory.decodeResource(context.resources, genderIconRes(gender))
        }
    }

    /**
     * The receiver uid is lowercased with Locale.ROOT so the result does not depend on the device
     * locale; for example "AB12" becomes "ab12".
     */
    private fun sendTransientMessage(messageType: String, receiverUid: String) {
        val sendJSONObject = JSONObject()
        sendJSONObject.put("message", messageType)
        val receiverID: String = receiverUid.lowercase(Locale.ROOT)
        val receiverType = "user"
        val transientMessage = TransientMessage(receiverID, receiverType, sendJSONObject)
        CometChat.sendTransientMessage(transientMessage)
    }

    /**
     * Nothing happens unless getAbcToken is non-empty. A notification is posted only when the
     * "message" data parses into a Call and the "alert" value is one of the two incoming-call
     * strings.
     */
    @SuppressLint("MissingPermission")
    fun showIncomingCallNotification(context: Context, remoteMessage: RemoteMessage) {
        if (preferenceHelper.getAbcToken().isNotEmpty()) {
            var baseMessage: BaseMessage? = null
            var call: Call? = null
            try {
                if (remoteMessage.data["message"] != null) {
                    // A JSONException is printed and leaves baseMessage null, which ends the
                    // method at the next check.
                    baseMessage = CometChatHelper.processMessage(JSONObject(remoteMessage.data["message"] ?: ""))
                    // A message that is not a call leaves call null, so it passes the check below
                    // but posts nothing.
                    call = baseMessage as? Call
                }
            } catch (je: JSONException) {
                je.printStackTrace()
            }
            if (baseMessage == null) return

            try {
                // request code of the accept intent
                val mNotificationId = 12
                var title = "Zalvara Meet"
                // The builder starts with the default notification sound, which the incoming-call
                // branch replaces with the ringtone.
                val builder = NotificationCompat.Builder(context, "314")
                    .setSmallIcon(R.drawable.ic_zalvara_meet_notification)
                    .setContentTitle(title)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setColor(context.resources.getColor(`in`.juspay.hypersdk.R.color.colorPrimary))
                    .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                    .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))

                val mNotifyMgr = MyApplication.getAppContext()
                    .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

                if (call != null) {
                    // The listener is registered before the alert is checked, so it is set for
                    // every parsed call, even when no notification follows.
                    registerCallListener(context, call)

                    builder.setGroup("group_id" + "Call")
                    val callStatus = remoteMessage.data["alert"]
                    // Any other alert value, including null, falls through without showing
                    // anything.
                    when (callStatus) {
                        "Incoming audio call", "Incoming video call" -> {
                            // This block runs later on Dispatchers.Default, so the surrounding try
                            // does not catch its exceptions; launch's handler prints them.
                            GlobalScope.launch(CoroutineExceptionHandler { _, e -> e.printStackTrace() }) {
                                if (call == null) return@launch
                                val sessionId = call.sessionId
                                // The uid is uppercased for the lookup while sendTransientMessage
                                // lowercases it, so a sender "Ab12" is looked up as "AB12" and
                                // signalled as "ab12".
                                val userId = call.sender.uid.uppercase()

                                // A "video" call type maps to CallType.Video and anything else to
                                // CallType.Voice; the IncomingCall event below repeats this
                                // mapping.
                                val callDetails = this@CallNotificationHelper.getProfilesForCall.getCallDetails(
                                    sessionId,
                                    userId,
                                    IZalvaraMeetSdkEventSource.Events.MeetCall.CallState.INCOMING,
                                    isInitiator = false,
                                    callType = if (call.type == "video") CallType.Video else CallType.Voice,
                                    callContext = CallContext.ZalvaraMeet
                                )
                                val resultIntent = createAcceptIntent(context, callDetails)

                                // Because the parent stack is added, pressing back from the call
                                // screen goes to the declared parent activity rather than leaving
                                // the app.
                                val stackBuilder = TaskStackBuilder.create(context)
                                stackBuilder.addNextIntentWithParentStack(resultIntent)
                                val acceptIntent = stackBuilder.getPendingIntent(
                                    mNotificationId, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
                                )

                                // Decline is delivered as a broadcast under request code 133, so
                                // it does not replace the accept or full-screen PendingIntents.
                                val rejectIntent = PendingIntent.getBroadcast(
                                    context, 133,
                                    createNotificationActionIntent(
                                        context, "Decline", baseMessage, call.sessionId
                                    ),
                                    PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
                                )

                                builder.apply {
                                    // setOnlyAlertOnce(false) lets each re-post under the same id
                                    // sound and vibrate again.
                                    setOnlyAlertOnce(false)
                                    setPriority(NotificationCompat.PRIORITY_HIGH)
                                    setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE))
                                    addAction(NotificationCompat.Action(0, "Decline", rejectIntent))
                                    addAction(NotificationCompat.Action(0, "Accept", acceptIntent))
                                }

                                var description =
                                    "Incoming ${callTypeLabel(callDetails.callType)} Call from ${callDetails.profileCallDetails.profileName}"

                                // In bucket B the caller's name becomes the title, and the
                                // description uses a string resource with the lowercase type name,
                                // such as "video" for CallType.Video. Other buckets keep "Zalvara
                                // Meet" and the default description.
                                if (ZalvaraMeetRebrandingExperiment == ExperimentBucket.B) {
                                    title = callDetails.profileCallDetails.profileName
                                    description = context.getString(
                                        R.string.meet_incoming_notification_description,
                                        callDetails.callType.name.lowercase(Locale.ROOT)
                                    )
                                }

                                // The avatar loads inside the coroutine, so a network fetch does
                                // not block the caller's thread. Ongoing notifications cannot be
                                // swiped away. The vibrate pattern alternates wait and vibrate
                                // times in milliseconds, starting with a 100 ms wait.
                                builder.setContentTitle(title).setContentText(description)
                                    .setLargeIcon(
                                        loadAvatar(
                                            context,
                                            callDetails.profileCallDetails.profilePic.orEmpty(),
                                            callDetails.profileCallDetails.profileGender
                                        )
                                    )
                                    .setOngoing(true)
                                    .setVibrate(longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400))

                                // The meet manager learns of the incoming call before the
                                // notification is posted.
                                zalvaraMeetManager.get().sdkEventChannel.send(
                                    IZalvaraMeetSdkEventSource.Events.IncomingCall(
                                        sessionId,
                                        call.sender.uid,
                                        0L,
                                        if (call.type == "video") CallType.Video else CallType.Voice,
                                        callContext = CallContext.ZalvaraMeet
                                    )
                                )

                                builder.apply {
                                    // From Android O a full-screen intent can open the call screen
                                    // over the lock screen; older versions open it only when the
                                    // notification is tapped.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                        setFullScreenIntent(
                                            createIncomingPendingIntent(context, callDetails),
                                            true
                                        )
                                    } else {
                                        setContentIntent(
                                            createIncomingPendingIntent(context, callDetails)
                                        )
                                    }
                                }
                                // The ringing tone starts just before the notification is posted
                                // under the id that the call listener cancels.
                                VideoCallSoundManager(context).playRingingTone()
                                mNotifyMgr.notify(3144, builder.build())
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Failures while building the base notification or registering the listener are
                // printed and swallowed.
                e.printStackTrace()
            }
        }
    }
}
