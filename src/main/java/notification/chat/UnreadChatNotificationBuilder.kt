package notification.chat

import app.di.singleton.NotificationBuilder
import app.di.singleton.NotificationRequest
import app.premium.check.Condition
import app.tracking10.NotificationPayload
import chat.data.injection.ChatMessageRepository
import com.zalvara.android.feature.main.PromoPageController
import com.zalvara.android.utils.constants.AppConstants
import chatmodel.UnreadMessage
import app.notifications.style.InboxStyle

class UnreadChatNotificationBuilder(
    private val unreadChatPushNotificationData: NotificationBuilder,
    private val bothPartyPayCase: Condition,
    private val chatMessageRepository: ChatMessageRepository,
) : PushNotificationBuilder {

    /**
     *  Transformation in which the incoming [trackingExtras] data
     *  will be added at the last.
     *
     *  i.e. previously present data and [trackingExtras] with same keys will be present
     *  in returning Map and [trackingExtras] values will always override old values.
     */
    private fun buildTrackingExtras(
        messagesData: List<UnreadMessage>,
        trackingExtras: Map<String, Any>
    ): Map<String, Any> {
        val extras = mutableMapOf<String, Any>(
            "landing_panel" to AppConstants.PANEL_ITEMS.CHAT.ordinal,
            "tab" to 1,
            "source" to "notification",
            "ENTRY_SOURCE" to 0,
            "notification_id" to 3,
            AppConstants.EVTPTVAL to "bm90aWZpY2F0aW9uLWNoYXQtbG9jYWw="

        )

        if (messagesData.size == 1) {
            val singleMessageData = messagesData.first()
            val singleMsgTrackingMap = mapOf(
                "is_source_notification" to true,
                "display_name" to (singleMessageData.displayName ?: singleMessageData.memberlogin),
                "memberlogin" to singleMessageData.memberlogin,
                "ChatStatus" to "Online"
            )
            extras.putAll(singleMsgTrackingMap)
        }

        // leave this at the last because it will override previous values.
        extras.putAll(trackingExtras)

        return extras
    }

    override fun create(requestDTO: RequestDTO): NotificationPayload? {
        val messageData = chatMessageRepository.getMessageSummaries()
        val notificationData = unreadChatPushNotificationData.build(
            NotificationRequest(
                parameters = bothPartyPayCase.invoke(),
                data = messageData
            )
        ) ?: return null


        val type = requestDTO.trackingExtras["type"]?.toString() ?: ""

        val mScrName = notificationData.title

        val title = notificationData.message

        val subTitle =  InboxStyle(notificationData.lines, notificationData.summaryText)

        val pageNameBundle = PromoPageController.LANDING_SCREEN.recent_chats.name

        val messagesData = messageData.distinctBy { it.memberlogin }

        val extras = buildTrackingExtras(
            messagesData = messagesData,
            trackingExtras = requestDTO.trackingExtras
        )

        val cName = if (requestDTO.newNotification) "chat_message" else "chat_message_low"

        val cType = if (requestDTO.newNotification) "Chat messages" else "Chat messages Updates"

        val inboxOnly = if (requestDTO.newNotification) true else null

        val cPriority = if (requestDTO.newNotification) "max"
        else "default"

        return NotificationPayload(
            type = type,
            mScrName = mScrName,
            title = title,
            subTitle = subTitle,
            cPriority = cPriority,
            cType = cType,
            pageNameBundle = pageNameBundle,
            cName = cName,
            extras = extras,
            currentEntryPoint = "INBOX",
            updateExisting  = true,
            appId = "CHAT_MSGS",
            inboxStyle = inboxOnly,
        )
    }
}
