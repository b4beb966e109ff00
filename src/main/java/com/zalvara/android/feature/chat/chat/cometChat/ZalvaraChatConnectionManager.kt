/*
 * Connects the CometChat SDK to the app's chat storage, UI and notifications. A message listener
 * registered under a caller-supplied id receives text messages, receipts and typing events. Text
 * messages are parsed into MessagesData on the IO executor, saved when new, acknowledged back to
 * the sender, published through the shared messagePublisher LiveData, and then either handed to
 * the registered OnMessageReceiver when its chat window is active or turned into an in-app
 * notification. Outgoing text carries JSON metadata whose msg_id lets the success callback link
 * the local record to the server id. Calls to setMessageReceiverListener decide routing, since
 * without a listener nothing counts as on-window and push relays are dropped.
 */
package com.zalvara.android.feature.chat.chat.cometChat

import android.app.NotificationManager
import javax.inject.Inject
import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.chat.recent.RecentChatRequest
import app.di4.EntryPointHolder
import app.di6.AppExecutors
import app.experiments.di.JsonPreferences
import app.inject.chat.CannotMeetHelper
import app.notifications.style.ActionGroup
import app.tracking8.EventContext
import chat.data.injection.ChatMessageRepository
import chat.recent.RecentChatSender
import com.cometchat.pro.constants.CometChatConstants
import com.cometchat.pro.core.CometChat
import com.cometchat.pro.exceptions.CometChatException
import com.cometchat.pro.models.CustomMessage
import com.cometchat.pro.models.MediaMessage
import com.cometchat.pro.models.MessageReceipt
import com.cometchat.pro.models.TextMessage
import com.cometchat.pro.models.TransientMessage
import com.cometchat.pro.models.TypingIndicator
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zalvara.android.MyApplication
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.memberLogin
import com.zalvara.android.feature.chat.chat.data.message.OnMessageReceiver
import com.zalvara.android.feature.chat.chat.db.models.MessagesData
import com.zalvara.android.feature.chat.meet.CometChatCallingCredentials
import com.zalvara.android.feature.chat.meet.ZalvaraCallingCredentials
import com.zalvara.android.feature.chat.meet.data.CallingConfigNetworkModel
import com.zalvara.android.feature.chat.presentation.profile_chat_list_item.viewmodel.MessageStatus
import com.zalvara.android.feature.profile.detail.data.chat.dao.ChatDataDao
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.constants.AppConstants
import notification.chat.RequestDTO
import notification.chat.PushNotificationBuilder
import java.util.Locale
import org.json.JSONObject

/**
 * Implements IZalvaraChatManager with injected collaborators; all state beyond them is the
 * listener field and the companion publisher.
 */
class ZalvaraChatConnectionManager @Inject constructor(
    private val saveIncomingMessage: RecentChatSender,
    private val chatMessageRepository: ChatMessageRepository,
    private val chatDataDao: ChatDataDao,
    private val executors: AppExecutors,
    private val cometChatSDKEnvironment: CannotMeetHelper,
    private val prefStore: JsonPreferences,
    private val appPreferenceHelper: AppPreferenceHelper,
    private var unreadChatPushNotificationBuilder: PushNotificationBuilder,
    private var notificationCreatorPool: ActionGroup
) : IZalvaraChatManager {

    /**
     * Single receiver for the active chat screen; null means isOnChatWindow answers false and
     * newMessageReceivedThroughPush does nothing.
     */
    var listener: OnMessageReceiver? = null
    val TAG = "ZalvaraChatConnectionManager"

    companion object {
        /**
         * Lives in the companion, so every instance posts to the same LiveData; postValue lets
         * background executors publish, and LiveData delivers only the latest value if several
         * posts land before the main thread runs.
         */
        var messagePublisher = MutableLiveData<MessagesData>()
        /**
         * Returns the same MutableLiveData object as messagePublisher, so callers can also post to
         * it.
         */
        val publisher: MutableLiveData<MessagesData>
            get() = messagePublisher
    }

    override fun addListener(listenerId: String) {
        addCometChatListener(listenerId)
    }


    private fun addCometChatListener(listenerId: String) {

        // The listener is keyed by listenerId; removeListener must be called with the same id to
        // unregister it.
        CometChat.addMessageListener(listenerId, object : CometChat.MessageListener() {

            override fun onTextMessageReceived(textMessage: TextMessage) {
                // Parsing, repository and DAO lookups and the save all run on the IO executor
                // rather than inside the SDK callback.
                executors.ioExecutor.execute {

                    val message = ChatMessageParser.parseMessage(textMessage)
                    var senderDisplayName = getDisplayNameFromMetaData(textMessage.metadata)
                    // A message already stored under its packetID is not saved or published here,
                    // but the receipt and routing steps below still run for it.
                    val messageFound = chatMessageRepository.getMessage(message.packetID.toString())
                    if (messageFound == null) {
                        // Display name fallback chain: metadata display_name, then the stored
                        // chat's displayNameChat for message.name, then senderId; e.g. metadata
                        // without the key gives "", a DAO miss gives null, so senderId is used.
                        if (senderDisplayName.isEmpty()) {
                            senderDisplayName =
                                chatDataDao.findOne(message.name)?.chat?.displayNameChat
                                    ?: message.senderId
                        }
                        saveIncomingMessage.handleRequest(
                            RecentChatRequest(
                                message.toChatMessage(
                                    appPreferenceHelper.memberLogin,
                                    textMessage.id,
                                    senderDisplayName
                                )
                            )
                        )
                        messagePublisher.postValue(message)
                    }
                    when {
                        message.isDelivered -> {
                            sendReadReport(textMessage.id, textMessage.sender.uid)
                            messagePublisher.postValue(message)
                        }
                        message.isSent -> {
                            sendDeliveryReport(textMessage.id, textMessage.sender.uid)
                            messagePublisher.postValue(message)
                        }
                    }
                    // Messages for the chat currently on screen go straight to the listener; all
                    // others go to the notification path, which only acts on incoming messages.
                    if (isOnChatWindow(message.name)) {
                        listener?.onMessageReceived(message)
                    } else {
                        handleInAppChatNotification(message)
                    }
                }
            }

            // Media and custom messages have empty handlers, so they are neither stored, published
            // nor notified.
            override fun onMediaMessageReceived(mediaMessage: MediaMessage) {}

            override fun onCustomMessageReceived(customMessage: CustomMessage) {}

            // The receipt's numeric id is converted to a string, the same key form that
            // sendChatMessage uses when it marks a message SENT.
            override fun onMessagesDelivered(messageReceipt: MessageReceipt) {
                super.onMessagesDelivered(messageReceipt)
                executors.ioExecutor.execute {
                    updateChatMessageStatusNew(
                        messageReceipt.messageId.toString(),
                        messageReceipt.deliveredAt,
                        1
                    )
                }
            }

            override fun onMessagesRead(messageReceipt: MessageReceipt) {
                super.onMessagesRead(messageReceipt)
                executors.ioExecutor.execute {
                    updateChatMessageStatusNew(
                        messageReceipt.messageId.toString(),
                        messageReceipt.readAt,
                        2
                    )
                }
            }

            // Runs on the SDK callback directly; a null indicator is ignored and the parsed
            // message carries true for started and false for ended.
            override fun onTypingStarted(typingIndicator: TypingIndicator?) {
                super.onTypingStarted(typingIndicator)
                typingIndicator?.let {
                    val message = ChatMessageParser.parseTypingMessage(typingIndicator, true)
                    messagePublisher.postValue(message)
                }
            }

            override fun onTypingEnded(typingIndicator: TypingIndicator?) {
                super.onTypingEnded(typingIndicator)
                typingIndicator?.let {
                    val message = ChatMessageParser.parseTypingMessage(typingIndicator, false)
                    messagePublisher.postValue(message)
                }
            }

            // Transient messages get only the base class behaviour.
            override fun onTransientMessageReceived(transientMessage: TransientMessage?) {
                super.onTransientMessageReceived(transientMessage)
            }
        })
    }


    /**
     * With org.json, getString throws when the key is absent, which is caught and turned into "";
     * null metadata also yields "" through the elvis.
     */
    private fun getDisplayNameFromMetaData(metaData: JSONObject?): String {
        try {
            val displayName = metaData?.getString("display_name")
            return displayName ?: ""
        } catch (exc: Exception) {
            return ""
        }
    }

    override fun removeListener(listenerId: String) {
        CometChat.removeMessageListener(listenerId)
    }

    /**
     * False when no listener is set; otherwise the listener decides whether the chat with
     * profileID is on screen.
     */
    fun isOnChatWindow(profileID: String?): Boolean {
        if (listener == null) return false
        listener?.let {
            return it.isActiveOnChatWindow(profileID)
        }
        return false
    }

    /**
     * Status code 1 marks DELIVERED and 2 marks READ, each with the receipt time; any other code
     * leaves the record unchanged.
     */
    private fun updateChatMessageStatusNew(messageId: String, messageTime: Long, status: Int) {
        when (status) {
            1 -> { //DELIVERED
                chatMessageRepository.markMessageStatus(
                    messageId, MessageStatus.DELIVERED, messageTime
                )
            }
            2 -> { //Read
                chatMessageRepository.markMessageStatus(
                    messageId, MessageStatus.READ, messageTime
                )
            }
        }
    }


    /**
     * Delegates to sendChatMessage with the receiver, text, event context and local uuid.
     */
    override fun sendMessage(
        name: String,
        receiverID: String,
        messageText: String,
        prinoVan: EventContext,
        uuid: String
    ) {

        sendChatMessage(receiverID, messageText, prinoVan, uuid)
    }

    fun sendChatMessage(
        receiverID: String, messageText: String, prinoVan: EventContext, uuid: String
    ) {

        // The receiver uid is uppercased with Locale.ROOT so the result does not depend on the
        // device locale, e.g. "ab12c" becomes "AB12C".
        val textMessage =
            TextMessage(receiverID.uppercase(Locale.ROOT), messageText, CometChatConstants.RECEIVER_TYPE_USER)
        // The uuid is stored as msg_id in the metadata so onSuccess can read it back from the
        // echoed message.
        textMessage.metadata = getZalvaraCometChatMetaData(uuid, prinoVan)
        textMessage.tags = getZalvaraCometChatTags()

        CometChat.sendMessage(textMessage, object : CometChat.CallbackListener<TextMessage>() {

            // On success the local uuid and server id are passed to setUnreadCount, then the
            // status is marked SENT under the server id string with the server's sentAt time.
            override fun onSuccess(textMessage: TextMessage) {
                executors.ioExecutor.execute {
                    chatMessageRepository.setUnreadCount(
                        textMessage.metadata.getString("msg_id"),
                        textMessage.id
                    )
                    chatMessageRepository.markMessageStatus(
                        textMessage.id.toString(), MessageStatus.SENT, textMessage.sentAt
                    )

                }
            }

            // Failures are only recorded and logged; the local record's status is left as it was
            // and nothing is resent.
            override fun onError(message: CometChatException) {
                FirebaseCrashlytics.getInstance().recordException(message)
                ZalvaraUtils.showLog(
                    TAG, "Message sending failed with exception: ${message.message}"
                )
            }
        })
    }

    /**
     * Passes senderId both as the receiver id and as the sender id, with user receiver type;
     * success is ignored and errors go to Crashlytics.
     */
    override fun sendDeliveryReport(id: Int, senderId: String) {

        ZalvaraUtils.showLog("CometChatRecipts", "sendDeliveryReport")

        CometChat.markAsDelivered(
            id,
            senderId,
            CometChatConstants.RECEIVER_TYPE_USER,
            senderId,
            object : CometChat.CallbackListener<Void>() {
                override fun onSuccess(p0: Void?) {
                }

                override fun onError(p0: CometChatException) {
                    FirebaseCrashlytics.getInstance().recordException(p0)
                    "markAsDelievered : ${p0.message}"

                }

            })

    }

    /**
     * Same call shape as sendDeliveryReport but marks the message read; only errors are reported.
     */
    override fun sendReadReport(id: Int, senderId: String) {

        CometChat.markAsRead(
            id,
            senderId,
            CometChatConstants.RECEIVER_TYPE_USER,
            senderId,
            object : CometChat.CallbackListener<Void>() {
                override fun onSuccess(p0: Void?) {}

                override fun onError(p0: CometChatException) {
                    FirebaseCrashlytics.getInstance().recordException(p0)
                }

            })
    }

    /**
     * Replaces the single listener; passing null detaches the current screen.
     */
    override fun setMessageReceiverListener(listener: OnMessageReceiver?) {
        this.listener = listener
    }


    override fun sendTypingAction(uId: String, isTyping: Boolean) {

        // The uid is lowercased with Locale.ROOT, unlike sendChatMessage which uppercases the
        // receiver; isTyping chooses between startTyping and endTyping.
        val typingIndicator = TypingIndicator(uId.lowercase(Locale.ROOT),
            CometChatConstants.RECEIVER_TYPE_USER
        )
        if (isTyping)
            CometChat.startTyping(typingIndicator)
        else
            CometChat.endTyping(typingIndicator)
    }

    // Logs in to the calling SDK with the stored "zalvara_call" config when not logged in yet
    override fun initialize(refresh: () -> Unit) {
        if (!cometChatSDKEnvironment.isLoggedIn()) {
            prefStore.key = "AppConfig"
            // A missing or blank "zalvara_call" config skips login entirely, and refresh is then
            // never invoked.
            val zalvaraCallJson = prefStore.prefs.getString("zalvara_call", "")
            val zalvaraCallInitCredentials: CallingConfigNetworkModel? = zalvaraCallJson
                ?.takeIf { !it.isBlank() }
                ?.let { prefStore.gson.fromJson(it, CallingConfigNetworkModel::class.java) }
            zalvaraCallInitCredentials?.let {
                // Login only proceeds when a call password is stored; getZalvaraCallCredentials
                // then reads the password again together with the user id.
                appPreferenceHelper.getZalvaraCallPassword()?.let {
                    // The cast holds because getZalvaraCallCredentials always builds a
                    // CometChatCallingCredentials.
                    cometChatSDKEnvironment.initialize(getZalvaraCallCredentials(zalvaraCallInitCredentials) as CometChatCallingCredentials, refresh)
                }
            }
        }
    }

    /**
     * Combines appId and region from the stored config with the password and user id kept in app
     * preferences.
     */
    private fun getZalvaraCallCredentials(zalvaraCallInitCredentials: CallingConfigNetworkModel): ZalvaraCallingCredentials {
        return CometChatCallingCredentials(zalvaraCallInitCredentials.appId,
            appPreferenceHelper.getZalvaraCallPassword(),
            zalvaraCallInitCredentials.region,
            appPreferenceHelper.getZalvaraCallUserId()
        )
    }

    /**
     * Reports the calling environment's login state, the same check initialize uses to decide
     * whether to log in.
     */
    override fun isChatSDKLoggedIn(): Boolean {
       return  cometChatSDKEnvironment.isLoggedIn()
    }

    /**
     * Push-delivered text is neither saved nor deduplicated here; it is only relayed when a
     * listener exists, marked incoming, and given the current time as both client and server
     * timestamp from two separate clock reads.
     */
    override fun newMessageReceivedThroughPush(
        message: String,
        messageID: String,
        fromID: String,
        toID: String,
        myAccessToken: String
    ) {
        if (listener != null) {
            val messagesData = MessagesData()
            messagesData.msg = message
            messagesData.packetID = messageID
            messagesData.from = fromID
            messagesData.to = toID
            messagesData.senderId = fromID
            messagesData.receiverId = toID
            messagesData.clientTs = System.currentTimeMillis().toString()
            messagesData.serverTs = System.currentTimeMillis().toString()
            messagesData.token = myAccessToken
            messagesData.setIncoming(true)

            // The listener is read again inside the posted block because it may have been replaced
            // or cleared before the main thread runs it.
            MyApplication.getInstance().postToMainThread {
                messagePublisher.postValue(messagesData)
                listener?.let {
                    it.onMessageReceived(messagesData)
                }
            }
        }
    }

    /**
     * Builds the metadata sent with each text message; display_name is the key
     * getDisplayNameFromMetaData reads on the receiving side, and if any put throws, the keys
     * added so far are kept and the object is still returned.
     */
    private fun getZalvaraCometChatMetaData(msgID: String, path: EventContext): JSONObject {
        val metaData = JSONObject()
        try {
            metaData.put("msg_id", msgID)
            metaData.put("type", "chat")
            metaData.put("message_type", "chat")
            metaData.put("platform", "native-android")
            metaData.put("entry_point", EntryPointHolder.getDecodedEntryPoint())
            metaData.put("event_loc", path.eventLocation)
            metaData.put("event_referrer", path.eventSource)
            metaData.put("display_name", appPreferenceHelper.getLoggerDisplayName())
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return metaData
    }

    /**
     * Every outgoing message carries the single tag "chat".
     */
    private fun getZalvaraCometChatTags(): List<String> {
        val tags = ArrayList<String>()
        tags.add("chat")
        return tags
    }

    /**
     * Only incoming messages produce a notification, with every extra left null so
     * putExtraPendingIntentDataToMap applies its defaults and tracking is off.
     */
    private fun handleInAppChatNotification(messagesData: MessagesData) {
        if (messagesData.isIncoming)
            generateChatNotifications(
                null,
                null,
                null,
                null,
                trackNotification = false,
                isNewNotification = true
            )
    }

    private fun generateChatNotification(
        entPoint: String?,
        tid: String?,
        type: String?,
        pId: String?,
        trackNotification: Boolean,
        isNewNotification: Boolean
    ) {
        // Work runs on the network executor; a null result from create means nothing is prepared
        // or displayed.
        executors.networkExecutor.execute {
            val extraDataMap = putExtraPendingIntentDataToMap(entPoint, tid, type, pId, trackNotification)
            unreadChatPushNotificationBuilder.create(RequestDTO(
                extraDataMap, isNewNotification
            ))?.let { payloadOfNotification ->
                payloadOfNotification.prepare()
                notificationCreatorPool.display(payloadOfNotification, MyApplication.getAppContext())
            }
        }
    }

    override fun generateChatNotifications(
        entPoint: String?,
        tid: String?,
        type: String?,
        pId: String?,
        trackNotification: Boolean,
        isNewNotification: Boolean
    ) {
        // For a new notification the one posted with id 3 is cancelled before the replacement is
        // built.
        if (isNewNotification)
            (MyApplication.getInstance()
                .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(
                3
            )
        generateChatNotification(entPoint, tid, type, pId, trackNotification, isNewNotification)
    }

    /**
     * Collects the pending-intent extras; track_notification is always present, while type, pid
     * and tid are added only when non-null, so the in-app path yields just the entry point
     * fallback and track_notification=false.
     */
    private fun putExtraPendingIntentDataToMap(
        entPoint: String?, tid: String?, type: String?,
        pId: String?, trackNotification: Boolean
    ): Map<String, Any> {
        val map = HashMap<String, Any>()
        // TextUtils.isEmpty is true for both null and "", so the !! only runs on a non-empty value
        // and the constant below is used otherwise.
        if (!TextUtils.isEmpty(entPoint)) {
            map[AppConstants.EVTPTVAL] = entPoint!!
        } else {
            map[AppConstants.EVTPTVAL] = "bm90aWZpY2F0aW9uLWNoYXQtbG9jYWw="
        }
        map["track_notification"] = trackNotification
        if (type != null)
            map["type"] = type
        if (pId != null)
            map["pid"] = pId
        if (tid != null)
            map["tid"] = tid
        return map
    }
}
