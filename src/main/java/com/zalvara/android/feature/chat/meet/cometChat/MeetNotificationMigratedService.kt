/*
 * Turns call state events from the meet manager into foreground-service notifications, audio focus
 * changes and the service's own stop. onCreate injects dependencies and starts one collector of
 * meetScreenEvents; each state either rebuilds a ringing, outgoing or ongoing notification and
 * calls startForeground, or releases audio focus and stops the service. The three build methods
 * share one pattern: create or refresh a channel, pick texts by the rebranding experiment bucket,
 * attach activity PendingIntents carrying the call details, post the notification and return it
 * for startForeground. The flags and the last CallDetails recorded by the collector are read later
 * by onTaskRemoved and onAudioFocusChange.
 */
package com.zalvara.android.feature.chat.meet.cometChat

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle
import android.webkit.URLUtil

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.lifecycleScope

import app.belledex.callTypeLabel
import app.di4.InjectorHolder

import com.zalvara.android.data.network.models.fcm.FCMMessageModel
import com.zalvara.android.feature.chat.meet.IZalvaraMeetManager
import com.zalvara.android.feature.chat.meet.IZalvaraMeetSdkEventSource.Events.MeetCall.CallState
import com.zalvara.android.feature.chat.meet.ZalvaraMeetMissedNotification
import com.zalvara.android.feature.chat.meet.audio.AudioManagerCompat
import com.zalvara.android.feature.chat.meet.data.CallDetails
import com.zalvara.android.feature.chat.meet.receivers.CallType
import com.zalvara.android.feature.chat.meet.ui.VideoCallActivity
import com.zalvara.android.feature.chat.meet.utils.PhonecallReceiver
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.zalvara_meet_voice.presentation.voice_call.VoiceCallActivity
import com.zalvara.android.utils.ImageUtils
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.yadavshaadi.android.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.util.Date
import java.util.Locale

import javax.inject.Inject

/**
 * Foreground service for one meet call at a time, and its own audio focus listener, so focus
 * changes reported by AudioManagerCompat come back through onAudioFocusChange.
 */
class MeetNotificationMigratedService : LifecycleService(), AudioManager.OnAudioFocusChangeListener {

    companion object {
        /**
         * Id of the outgoing and ongoing call notification; the ringing notification uses
         * zalvaraMeetIncomingNotificationId, so moving from ringing to connected needs the first
         * one removed.
         */
        private const val zalvaraMeetNotificationId = 3001
        private const val zalvaraMeetChannelId = "Acme Call"
        private const val zalvaraMeetLabel = "Acme Call"

        private const val zalvaraMeetSilentLabel = "Silent Notifications"
        private const val zalvaraMeetSilentChannelId = "Silent Notifications"
        /**
         * Public so that code outside the service can refer to the ringing notification by the
         * same id.
         */
        const val zalvaraMeetIncomingNotificationId = 3000
    }

    @Inject
    lateinit var zalvaraMeetMissedNotification: ZalvaraMeetMissedNotification

    @Inject
    lateinit var zalvaraMeetRebrandingExperiment: ExperimentBucket

    @Inject
    lateinit var zalvaraMeetManager: IZalvaraMeetManager

    /**
     * Set to true on INCOMING and cleared only in onTaskRemoved; lets onTaskRemoved end a ringing
     * call that never connected.
     */
    private var isInComing: Boolean = false

    /**
     * Set on CALL_CONNECTING, or on CALL_CONNECTED for an outgoing call; gates the ended screen,
     * the speaker event and the disconnect sent when the task is removed.
     */
    private var isCallConnected: Boolean = false

    /**
     * Set on CALL_TERMINATED or CALL_DECLINED so onTaskRemoved does not send a second disconnect
     * for a call that already ended that way.
     */
    private var isCallDeclinedOrTerminated: Boolean = false

    /**
     * Assigned only by the INCOMING, OUTGOING, CALL_CONNECTING and CALL_CONNECTED branches;
     * onTaskRemoved and onAudioFocusChange read it and rely on one of those events having arrived
     * first.
     */
    private lateinit var callDetails: CallDetails

    /**
     * Obtained in onCreate, so it is only ready after super.onCreate and injection have run.
     */
    lateinit var audioManagerCompat: AudioManagerCompat

    public override fun onCreate() {
        super.onCreate()
        // Injection must happen before the collector starts, because every branch uses the
        // injected manager, experiment bucket or missed-call builder.
        InjectorHolder.getInjector().inject(this)
        audioManagerCompat = AudioManagerCompat.getInstance(this)
        // Tied to lifecycleScope, so collection stops when the service is destroyed after
        // stopSelf; each event is handled in order on the IO dispatcher.
        lifecycleScope.launch(Dispatchers.IO) {
            zalvaraMeetManager.meetScreenEvents.collect { call ->
                val callState = call.callState
                when (callState) {
                    CallState.INCOMING -> {
                        isInComing = true
                        this@MeetNotificationMigratedService.callDetails = call.callDetails
                        // The ringing notification becomes the foreground notification under its
                        // own id; its bundle carries a copy of the details with the state set to
                        // INCOMING, which the call activity receives.
                        startForeground(
                            zalvaraMeetIncomingNotificationId,
                            buildIncomingNotification(
                                callDetails = call.callDetails,
                                bundle = Bundle().apply {
                                    // Each branch stores a copy whose callState is the current
                                    // state, so the opened activity can tell which stage the call
                                    // was in when the notification was built.
                                    putParcelable(
                                        "call_details",
                                        call.callDetails.copy(callState = callState)
                                    )
                                }
                            )
                        )
                    }
                    CallState.OUTGOING -> {
                        this@MeetNotificationMigratedService.callDetails = call.callDetails
                        startForeground(
                            zalvaraMeetNotificationId,
                            buildOutgoingNotification(
                                call.callDetails, bundle = Bundle().apply {
                                    putParcelable(
                                        "call_details",
                                        call.callDetails.copy(callState = callState)
                                    )
                                }
                            )
                        )
                        // Focus is requested with this service as the listener, so a later
                        // AUDIOFOCUS_GAIN reaches onAudioFocusChange and turns the speaker on.
                        audioManagerCompat.requestAudioFocus(
                            this@MeetNotificationMigratedService,
                            AudioManager.STREAM_VOICE_CALL,
                            AudioManager.AUDIOFOCUS_GAIN
                        )
                    }
                    CallState.CALL_CONNECTING -> {
                        isCallConnected = true
                        this@MeetNotificationMigratedService.callDetails = call.callDetails
                        // The connected notification is built and posted under
                        // zalvaraMeetNotificationId before the foreground notification is swapped.
                        val notification = buildCallConnectedNotification(
                            call.callDetails, bundle = Bundle().apply {
                                putParcelable(
                                    "call_details",
                                    call.callDetails.copy(callState = callState)
                                )
                            }
                        )
                        // Removing the current foreground notification clears the ringing
                        // notification of an incoming call, whose id differs; startForeground then
                        // makes the ongoing call notification the foreground one.
                        stopForeground(true)
                        startForeground(zalvaraMeetNotificationId, notification)
                        audioManagerCompat.requestAudioFocus(
                            this@MeetNotificationMigratedService,
                            AudioManager.STREAM_VOICE_CALL,
                            AudioManager.AUDIOFOCUS_GAIN
                        )
                    }
                    CallState.CALL_CONNECTED -> {
                        this@MeetNotificationMigratedService.callDetails = call.callDetails
                        // The check reads the details just stored from this event, so only details
                        // reporting OUTGOING rebuild the notification and mark the call connected;
                        // other connected events only refresh callDetails.
                        if (this@MeetNotificationMigratedService.callDetails.callState == CallState.OUTGOING) {
                            isCallConnected = true
                            startForeground(
                                zalvaraMeetNotificationId,
                                buildCallConnectedNotification(
                                    call.callDetails, bundle = Bundle().apply {
                                        putParcelable(
                                            "call_details",
                                            call.callDetails.copy(callState = callState)
                                        )
                                    }
                                )
                            )
                        }
                    }
                    CallState.CALL_ENDED -> {
                        // The ended screen opens only for calls that got as far as connecting or
                        // connected; a call that only rang or dialled ends without it.
                        if (isCallConnected) showCallEndedScreen(call.callDetails)
                        // Only the "terminated" end reason posts a missed-call notification. Every
                        // reason releases audio focus, leaves the foreground and stops.
                        if (call.callDetails.endReason == "terminated") {
                            withContext(Dispatchers.IO) {
                                zalvaraMeetMissedNotification.buildMissedNotification(
                                    this@MeetNotificationMigratedService,
                                    generateFcmMessageModel(call.callDetails)
                                )
                            }
                            audioManagerCompat.abandonAudioFocus(this@MeetNotificationMigratedService)
                            stopForeground(true)
                            stopSelf()
                        } else {
                            audioManagerCompat.abandonAudioFocus(this@MeetNotificationMigratedService)
                            stopForeground(true)
                            stopSelf()
                        }
                    }
                    CallState.CALL_NO_ANSWER -> {
                        audioManagerCompat.abandonAudioFocus(this@MeetNotificationMigratedService)
                        stopForeground(true)
                        stopSelf()
                    }
                    CallState.CALL_BUSY -> {
                        audioManagerCompat.abandonAudioFocus(this@MeetNotificationMigratedService)
                        stopForeground(true)
                        stopSelf()
                    }
                    // Unlike the other ending states, a missed call leaves audio focus as it is
                    // and only drops the notification and stops.
                    CallState.CALL_MISSED -> {
                        stopForeground(true)
                        stopSelf()
                    }
                    CallState.CALL_TERMINATED,
                    CallState.CALL_DECLINED -> {
                        isCallDeclinedOrTerminated = true
                        audioManagerCompat.abandonAudioFocus(this@MeetNotificationMigratedService)
                        stopForeground(true)
                        stopSelf()
                    }
                    // NO_CALL releases focus but keeps the service and its notification running.
                    CallState.NO_CALL -> {
                        audioManagerCompat.abandonAudioFocus(this@MeetNotificationMigratedService)
                    }
                    else -> Unit
                }
            }
        }
    }

    /**
     * Runs when the user swipes the app away from recents; the call is ended only if the root
     * intent carries call details, so a removed task that was not started from a call screen
     * leaves the call alone.
     */
    public override fun onTaskRemoved(rootIntent: Intent?) {
        // App Killed. End Call
        if (rootIntent?.getParcelableExtra<CallDetails>("call_details") != null) {
            // A connected call, or one still ringing, is ended by sending a DisconnectCall with
            // end reason "terminated"; the profile id is sent as both profileId and remoteUserId,
            // and a call already declined or terminated is not connected here.
            if (isCallConnected && !isCallDeclinedOrTerminated) {
                zalvaraMeetManager.appEventsChannel.trySend(
                    IZalvaraMeetManager.Events.DisconnectCall(
                        profileId = callDetails.profileCallDetails.profileId,
                        callId = callDetails.callId,
                        endReason = "terminated",
                        callType = callDetails.callType,
                        remoteUserId = callDetails.profileCallDetails.profileId
                    )
                )
            } else if (isInComing) {
                zalvaraMeetManager.appEventsChannel.trySend(
                    IZalvaraMeetManager.Events.DisconnectCall(
                        profileId = callDetails.profileCallDetails.profileId,
                        callId = callDetails.callId,
                        endReason = "terminated",
                        callType = callDetails.callType,
                        remoteUserId = callDetails.profileCallDetails.profileId
                    )
                )
            }
            // Flags are reset after the decision so a later task removal does not disconnect the
            // same call again.
            isInComing = false
            isCallConnected = false
            isCallDeclinedOrTerminated = false
        }
    }

    /**
     * START_STICKY asks the system to recreate the service after killing it, calling
     * onStartCommand again with a null intent; the collector is restarted by onCreate, not here.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        return START_STICKY
    }

    /**
     * Builds and posts the dialling notification under zalvaraMeetNotificationId on the silent
     * channel; tapping it opens the call activity with the bundle, and its only action is
     * Disconnect.
     */
    private fun buildOutgoingNotification(callDetails: CallDetails, bundle: Bundle): Notification {
        val notificationManager = createNotificationChannelAndReturnManager()

        val channelId: String
        // Both buckets use the silent channel; bucket B shows the callee's name as title and a
        // string resource as text, every other bucket shows the fixed label and "Calling <name>".
        val title = if (zalvaraMeetRebrandingExperiment == ExperimentBucket.B) {
            channelId = zalvaraMeetSilentChannelId
            callDetails.profileCallDetails.profileName
        } else {
            channelId = zalvaraMeetSilentChannelId
            zalvaraMeetLabel
        }

        val description = if (zalvaraMeetRebrandingExperiment == ExperimentBucket.B) {
            getString(R.string.meet_outgoing_description)
        } else "Calling ${callDetails.profileCallDetails.profileName}"

        // setSound(null) and setVibrate(null) keep the notification quiet on versions where the
        // channel settings do not apply.
        val builder = NotificationCompat.Builder(this, channelId)
            .setContentTitle(title)
            .setContentText(description)
            .setSmallIcon(getNotificationIcon(callDetails.callType))
            .setContentIntent(getOpenMeetCallScreenIntent(bundle, false, callDetails))
            .setPriority(4)
            .setSound(null)
            .setColor(ContextCompat.getColor(this, R.color.app_theme_color))
            .setLargeIcon(provideBitmap(callDetails.profileCallDetails.profilePic, callDetails.profileCallDetails.profileGender))
            .addAction(
                NotificationCompat.Action(
                    0,
                    "Disconnect",
                    getDisconnectCallIntent(bundle, callDetails)
                )
            )
            .setOngoing(true)
            .setVibrate(null)
            .setAutoCancel(false)

        builder.setVisibility(1)

        val notification = builder.build()

        // Posting here shows the notification at once; startForeground with the same id then keeps
        // that single notification rather than adding another.
        notificationManager.notify(zalvaraMeetNotificationId, notification)

        return notification
    }

    /**
     * Builds the ringing notification on the high-importance channel, which is deleted and
     * recreated with the ringtone each time; it vibrates with the given pattern of alternating
     * wait and vibrate durations in milliseconds.
     */
    private fun buildIncomingNotification(callDetails: CallDetails, bundle: Bundle): Notification {
        val notificationManager = createNotificationChannelAndReturnManager(true)

        val channelId: String
        val title = if (zalvaraMeetRebrandingExperiment == ExperimentBucket.B) {
            channelId = zalvaraMeetChannelId
            callDetails.profileCallDetails.profileName
        } else {
            channelId = zalvaraMeetChannelId
            zalvaraMeetLabel
        }

        // For bucket B the call type enum name is lowercased into the text, so CallType.Video
        // gives "video"; other buckets show "Incoming Call".
        val description = if (zalvaraMeetRebrandingExperiment == ExperimentBucket.B) {
            getString(R.string.meet_incoming_notification_description, callDetails.callType.name.lowercase(Locale.ROOT))
        } else "Incoming Call"

        val builder = NotificationCompat.Builder(this, channelId)
            .setContentTitle(title)
            .setContentText(description)
            .setSmallIcon(getNotificationIcon(callDetails.callType))
            .setColor(ContextCompat.getColor(this, R.color.app_theme_color))
            .setLargeIcon(provideBitmap(callDetails.profileCallDetails.profilePic, callDetails.profileCallDetails.profileGender))
            .setOngoing(true)
            .setVibrate(longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400))
            .setAutoCancel(false)

        // From API 26 the call screen is attached as a full-screen intent with high priority
        // turned off; on older versions it is a plain content intent, both with action "Incoming".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setFullScreenIntent(getOpenMeetCallScreenIntent(bundle, true, callDetails), false)
        } else {
            builder.setContentIntent(getOpenMeetCallScreenIntent(bundle, true, callDetails))
        }
        builder.setVisibility(1)

        val notification = builder.build()
        // FLAG_INSISTENT makes the sound repeat until the notification is cancelled or opened, so
        // the ringtone keeps playing while the call rings.
        notification.flags = notification.flags or Notification.FLAG_INSISTENT

        notificationManager.notify(zalvaraMeetIncomingNotificationId, notification)

        return notification
    }

    /**
     * Builds the ongoing call notification on the silent channel; tapping it opens the call
     * activity with action "Ongoing", and Disconnect uses a separate PendingIntent.
     */
    private fun buildCallConnectedNotification(callDetails: CallDetails, bundle: Bundle): Notification {
        val notificationManager = createNotificationChannelAndReturnManager()

        val channelId: String
        val description: String
        val title = if (zalvaraMeetRebrandingExperiment == ExperimentBucket.B) {
            channelId = zalvaraMeetSilentChannelId
            description = getString(
                R.string.meet_connected_notification_description,
                callDetails.callType.name.lowercase(Locale.ROOT)
            )
            callDetails.profileCallDetails.profileName
        } else {
            channelId = zalvaraMeetSilentChannelId
            // The other buckets spell out the call type label and the remote name, e.g. "Ongoing
            // <label> Call with  <name>" built from callTypeLabel.
            description = "Ongoing ${callTypeLabel(callDetails.callType)} Call with  ${callDetails.profileCallDetails.profileName}"
            zalvaraMeetLabel
        }

        val builder = NotificationCompat.Builder(this, channelId)
            .setContentTitle(title)
            .setContentText(description)
            .setSmallIcon(getNotificationIcon(callDetails.callType))
            .setContentIntent(getOnGoingCallScreenIntent(bundle, callDetails))
            .setPriority(3)
            .setSound(null)
            .setColor(ContextCompat.getColor(this, R.color.app_theme_color))
            .setLargeIcon(provideBitmap(callDetails.profileCallDetails.profilePic, callDetails.profileCallDetails.profileGender))
            .addAction(
                NotificationCompat.Action(
                    0,
                    "Disconnect",
                    getDisconnectCallIntent(bundle, callDetails)
                )
            )
            .setOngoing(true)
            .setVibrate(null)
            .setAutoCancel(false)

        builder.setVisibility(1)

        val notification = builder.build()

        notificationManager.notify(zalvaraMeetNotificationId, notification)

        return notification
    }

    /**
     * Creates the silent channel or recreates the ringing channel, depending on the flag, and
     * returns the notification manager; below API 26 only the manager is returned.
     */
    private fun createNotificationChannelAndReturnManager(isIncomingCall: Boolean = false): NotificationManager {
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Register the channel with the system. You can't change the importance
        // or other notification behaviors after this.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            // The silent channel has default importance with sound and vibration off, used by the
            // outgoing and connected notifications.
            if (!isIncomingCall) {
                val channel = NotificationChannel(
                    zalvaraMeetSilentChannelId, zalvaraMeetSilentLabel, NotificationManager.IMPORTANCE_DEFAULT
                )

                channel.setSound(null, null)
                channel.enableVibration(false)
                channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
                notificationManager.createNotificationChannel(channel)
            } else {
                // Delete the existing channel before recreating it
                notificationManager.deleteNotificationChannel(zalvaraMeetChannelId)

                // Recreated after the delete so the ringtone sound and high importance set below
                // take effect even if the channel already existed with other settings.
                val channel = NotificationChannel(
                    zalvaraMeetChannelId, zalvaraMeetLabel, NotificationManager.IMPORTANCE_HIGH
                )

                val audioAttributes = AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE).build()

                channel.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE), audioAttributes)
                channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
                notificationManager.createNotificationChannel(channel)
            }
        }
        return notificationManager
    }

    /**
     * Builds the FCM model locally from the call details so the missed-call builder can be reused
     * without a push message; for a voice call the text is "You missed a voice call from <name>".
     */
    private fun generateFcmMessageModel(callDetails: CallDetails): FCMMessageModel =
        FCMMessageModel().apply {
            displayName = callDetails.profileCallDetails.profileName
            pid = callDetails.profileCallDetails.profileId
            channelId = "chat_message"
            channelName = "Chat messages"
            channelPriority = "high"
            message = "You missed a ${callDetails.callType.getCallText()} from " +
                callDetails.profileCallDetails.profileName
            title = "Acme Call"
            track = "2"
            // Video maps to "MEET"; every other call type maps to "MEET_VOICE".
            type = if (callDetails.callType == CallType.Video) "MEET" else "MEET_VOICE"
            tid = "vendor_missed_call_notification"
            image = callDetails.profileCallDetails.profilePic
        }

    /**
     * Opens the call activity with action "Accept" and the call bundle; request code 502 keeps it
     * apart from the other call screen intents.
     */
    private fun getAcceptCallIntent(bundle: Bundle, callDetails: CallDetails): PendingIntent {
        val intent = getCallActivity(callDetails)
        intent.putExtras(bundle)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
        intent.putExtra("action", "Accept")
        // PendingIntents that differ only in extras count as the same, so each purpose has its own
        // request code; FLAG_CANCEL_CURRENT replaces an older intent of that purpose with one
        // holding the current bundle.
        return PendingIntent.getActivity(
            this, 502, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_CANCEL_CURRENT
        )
    }

    /**
     * Phone call receiver whose only work is to request audio focus again with this service as
     * listener once an incoming phone call has ended.
     */
    inner class PhoneCallListener : PhonecallReceiver() {

        override fun onIncomingCallStarted(context: Context?, phoneNumber: String?, start: Date?) {
        }

        override fun onIncomingCallEnded(context: Context?, phoneNumber: String?, start: Date?, end: Date?) {
            audioManagerCompat.requestAudioFocus(
                this@MeetNotificationMigratedService,
                AudioManager.STREAM_VOICE_CALL,
                AudioManager.AUDIOFOCUS_GAIN
            )
        }
    }

    private fun CallType.getCallText(): String = if (this == CallType.Voice) "voice call" else "video call"

    /**
     * Video calls open VideoCallActivity; any other call type opens VoiceCallActivity, and every
     * call screen intent below starts from this choice.
     */
    private fun getCallActivity(callDetails: CallDetails): Intent =
        if (callDetails.callType == CallType.Video) Intent(this, VideoCallActivity::class.java)
        else Intent(this, VoiceCallActivity::class.java)

    /**
     * Same construction as the accept intent with action "Decline" and request code 503.
     */
    private fun getDeclineCallIntent(bundle: Bundle, callDetails: CallDetails): PendingIntent {
        val intent = getCallActivity(callDetails)
        intent.putExtras(bundle)
        intent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
        intent.putExtra("action", "Decline")
        return PendingIntent.getActivity(
            this, 503, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_CANCEL_CURRENT
        )
    }

    /**
     * Used by the Disconnect action of the outgoing and connected notifications; the call activity
     * receives action "Disconnect" plus the bundle, under request code 504.
     */
    private fun getDisconnectCallIntent(bundle: Bundle, callDetails: CallDetails): PendingIntent {
        val intent = getCallActivity(callDetails)
        intent.putExtras(bundle)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
        intent.putExtra("action", "Disconnect")
        return PendingIntent.getActivity(
            this, 504, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_CANCEL_CURRENT
        )
    }

    /**
     * Placeholder avatar chosen by gender, used when the profile picture is not an http or https
     * URL.
     */
    private fun getGenderDrawable(gender: GenderEnum): Int {
        return when (gender) {
            GenderEnum.MALE -> R.drawable.action_male_profile
            GenderEnum.FEMALE -> R.drawable.action_female_profile
        }
    }

    private fun getNotificationIcon(callType: CallType): Int {
        return if (callType === CallType.Video) R.drawable.ic_zalvara_meet_notification else R.drawable.ic_zalvara_meet_voice_notification
    }

    /**
     * Content intent of the connected notification, request code 505, action "Ongoing".
     */
    private fun getOnGoingCallScreenIntent(bundle: Bundle, callDetails: CallDetails): PendingIntent {
        val intent = getCallActivity(callDetails)
        intent.putExtras(bundle)
        intent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
        intent.putExtra("action", "Ongoing")
        return PendingIntent.getActivity(
            this, 505, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_CANCEL_CURRENT
        )
    }

    /**
     * Shared by the outgoing and ringing notifications under request code 500; only the ringing
     * one adds an action extra, so an outgoing tap opens the activity with the bundle alone.
     */
    private fun getOpenMeetCallScreenIntent(
        bundle: Bundle,
        isIncomingCall: Boolean,
        callDetails: CallDetails
    ): PendingIntent {
        val intent = getCallActivity(callDetails)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
        intent.putExtras(bundle)
        if (isIncomingCall)
            intent.putExtra("action", "Incoming")
        return PendingIntent.getActivity(
            this,
            500,
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_CANCEL_CURRENT
        )
    }

    /**
     * A null picture or a non-web value such as a content URI falls back to the gender drawable;
     * web URLs are loaded through ImageUtils.getBitmap on the calling thread, and a failed load
     * can leave the large icon empty.
     */
    private fun provideBitmap(imgUrl: String?, gender: GenderEnum): Bitmap? {
        return if (imgUrl != null && (URLUtil.isHttpUrl(imgUrl) || URLUtil.isHttpsUrl(imgUrl))) ImageUtils.getBitmap(imgUrl)
        else BitmapFactory.decodeResource(resources, getGenderDrawable(gender))
    }

    /**
     * Starts the call activity directly with action "Ended" and no call bundle, so the activity
     * gets only the action extra.
     */
    private fun showCallEndedScreen(callDetails: CallDetails) {
        val intent = getCallActivity(callDetails)
        intent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
        intent.putExtra("action", "Ended")
        startActivity(intent)
    }

    /**
     * Only AUDIOFOCUS_GAIN is handled: the speaker is switched on locally every time, and the
     * manager is told to enable the speaker only while the call is marked connected, using the
     * stored call id.
     */
    override fun onAudioFocusChange(focusChange: Int) {
        when (focusChange) {
            AudioManager.AUDIOFOCUS_GAIN -> {
                audioManagerCompat.setSpeakerOn(true)
                if (isCallConnected)
                    zalvaraMeetManager.appEventsChannel.trySend(
                        IZalvaraMeetManager.Events.EnableSpeaker(
                            callId = callDetails.callId,
                            enableSpeaker = true
                        )
                    )
            }
        }
    }
}
