// Backend stand-in: the chat's conversations and messages (the chat tab's list of recent chats, a
// conversation's messages), computed from the messages the store keeps between members.
package backend

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * GET /api/profiles/{memberlogin}/messages/v1?type=unified|pagination&limit_per_page=..&page=..
 *     -> {"data": [chat profiles], "paginator"}: the member's conversations, latest first, a page of
 *        limit_per_page (10 if absent) at a time; each is the partner's profile with the last message
 *        and the member's unread counts (messages from the partner not read yet).
 * GET /api/messages/{memberlogin}?recipient_ids=a,b&cut_off_criteria=gteq:..
 *     -> {"data": {partner: {"messages", "unread_messages_count", "hide_message"}}}: each partner's
 *        conversation with the member, oldest first (only those sent at or after the cut-off when
 *        one is given).
 * Times are yyyyMMddHHmmss in the server's (this machine's) time zone, as the app reads them.
 * All need the member's session (X-Access-Token).
 */
object ChatArea : BackendArea {
    override fun install(router: Router, store: BackendStore) {
        router.get("/api/profiles/{memberlogin}/messages/v1") { req ->
            val member = SessionArea.authorize(store, req, req.param("memberlogin")).let { (m, denied) -> denied?.let { return@get it }; m!! }
            val conversations = store.conversationsOf(member.memberlogin).entries.toList()
            val limit = req.query["limit_per_page"]?.toIntOrNull() ?: 10
            val page = req.query["page"]?.toIntOrNull() ?: 1
            val profiles = conversations.drop((page - 1) * limit).take(limit).map { (partnerId, messages) ->
                val partner = store.members[partnerId]
                val name = partner?.name ?: partnerId
                val unread = messages.count { it.to == member.memberlogin && it.readAt == 0L }
                mapOf(
                    "basic" to mapOf("displayName" to name, "displayNameChat" to name, "firstName" to name,
                        "gender" to (partner?.gender ?: ""), "username" to partnerId),
                    "account" to mapOf("memberlogin" to partnerId, "membership" to emptyList<String>(), "membershipTag" to "free"),
                    "briefInfo" to emptyMap<String, Any>(), "chatDetails" to emptyMap<String, Any>(),
                    "other" to emptyMap<String, Any>(), "photoDetails" to emptyMap<String, Any>(),
                    "relationshipActions" to emptyMap<String, Any>(), "verification" to emptyMap<String, Any>(),
                    "sections" to emptyList<Any>(),
                    "lastMessage" to messageJson(messages.last()),
                    "hideMessage" to false,
                    "unreadMessagesCount" to unread,
                    "unreadChatCount" to if (unread > 0) 1 else 0,
                    "unreadVideoCallCount" to 0,
                )
            }
            Reply.json(mapOf(
                "data" to profiles,
                "paginator" to mapOf("key" to "page", "pageLimit" to limit, "page" to page, "totalCount" to conversations.size),
            ))
        }
        router.get("/api/messages/{memberlogin}") { req ->
            val member = SessionArea.authorize(store, req, req.param("memberlogin")).let { (m, denied) -> denied?.let { return@get it }; m!! }
            val cutOff = req.query["cut_off_criteria"]?.substringAfter("gteq:", "")?.toLongOrNull()
            val conversations = store.conversationsOf(member.memberlogin)
            val partners = req.query["recipient_ids"].orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() }
            Reply.data(partners.associateWith { partnerId ->
                val messages = conversations[partnerId].orEmpty()
                mapOf(
                    "messages" to messages.filter { cutOff == null || time(it.sentAt) >= cutOff }.map { messageJson(it) },
                    "unread_messages_count" to messages.count { it.to == member.memberlogin && it.readAt == 0L },
                    "hide_message" to false,
                )
            })
        }
    }

    private fun messageJson(m: ChatMessage): Map<String, Any> = mapOf(
        "message_id" to m.id, "from" to m.from, "to" to m.to, "message_text" to m.text, "type" to "text",
        "sent_time" to time(m.sentAt), "action_time" to time(m.sentAt), "delivered_time" to time(m.sentAt),
        "read_time" to if (m.readAt == 0L) 0L else time(m.readAt),
    )

    /** A time as the app's chat reads it: the digits of yyyyMMddHHmmss in the server's zone. */
    private fun time(millis: Long): Long = SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(Date(millis)).toLong()
}
