// Backend stand-in: the chat service (what the chat SDK's stand-in, com.cometchat.pro.core.CometChat,
// talks to) and the sign-up that hands a member their chat password. Sent messages go into the
// store's chat messages, where ChatArea lists them.
package backend

/**
 * POST /api/signup/user/{memberlogin}  (on the member's session)
 *     -> {"data": {"cometchat": {"uid", "password", "message"}}}: the member's chat user id (their
 *        memberlogin) and chat password (`BackendStore.chatPasswords`; made at the first sign-up).
 * POST /chat-service/{appId}/login  body {"uid", "authToken"}
 *     -> {"data": {"uid", "last"}} when the app id is the store's chat app and the token is the user's
 *        chat password (last: the number of the store's latest message); 401 otherwise.
 * POST /chat-service/{appId}/messages/received  body {"uid", "authToken", "after"}
 *     -> {"data": {"messages": [{"id", "msg_id", "sender", "senderName", "text", "sentAt"}], "last"}}:
 *        the messages to uid stored after number `after`, oldest first; 401 for a wrong sign-in.
 * POST /chat-service/{appId}/messages  body {"uid", "authToken", "receiver", "text"}
 *     -> {"data": {"id", "sentAt"}}: the message stored from uid to receiver (id: its number in the
 *        store, sentAt in seconds); 401 for a wrong sign-in, 404 for an unknown receiver, 400 for no text.
 */
object ChatServiceArea : BackendArea {
    override fun install(router: Router, store: BackendStore) {
        router.post("/api/signup/user/{memberlogin}") { req ->
            val member = SessionArea.authorize(store, req, req.param("memberlogin")).let { (m, denied) -> denied?.let { return@post it }; m!! }
            val password = store.chatPasswords.getOrPut(member.memberlogin) { java.util.UUID.randomUUID().toString() }
            Reply.data(mapOf("cometchat" to mapOf("uid" to member.memberlogin, "password" to password, "message" to "signed up")))
        }
        router.post("/chat-service/{appId}/login") { req ->
            val body = req.json()
            val uid = signedIn(store, req.param("appId"), body) ?: return@post Reply.error(401, "Wrong chat sign-in", "chat_unauthorized")
            Reply.data(mapOf("uid" to uid, "last" to store.chatMessages.size))
        }
        router.post("/chat-service/{appId}/messages/received") { req ->
            val body = req.json()
            val uid = signedIn(store, req.param("appId"), body) ?: return@post Reply.error(401, "Wrong chat sign-in", "chat_unauthorized")
            val after = body.get("after")?.asInt ?: 0
            val all = store.chatMessages.toList()
            val received = all.withIndex().filter { (i, m) -> i + 1 > after && m.to == uid }.map { (i, m) ->
                mapOf("id" to i + 1, "msg_id" to m.id, "sender" to m.from, "senderName" to (store.members[m.from]?.name ?: m.from),
                    "text" to m.text, "sentAt" to m.sentAt / 1000)
            }
            Reply.data(mapOf("messages" to received, "last" to all.size))
        }
        router.post("/chat-service/{appId}/messages") { req ->
            val body = req.json()
            val uid = signedIn(store, req.param("appId"), body) ?: return@post Reply.error(401, "Wrong chat sign-in", "chat_unauthorized")
            val receiver = body.get("receiver")?.asString.orEmpty()
            if (store.members[receiver] == null) return@post Reply.error(404, "No such user", "chat_no_receiver")
            val text = body.get("text")?.asString.orEmpty()
            if (text.isBlank()) return@post Reply.error(400, "No text", "chat_no_text")
            val message = store.addMessage(uid, receiver, text)
            Reply.data(mapOf("id" to store.chatMessages.indexOf(message) + 1, "sentAt" to message.sentAt / 1000))
        }
    }

    /** The body's uid when the app id is the store's chat app and authToken is that user's chat password. */
    private fun signedIn(store: BackendStore, appId: String, body: com.google.gson.JsonObject): String? {
        val uid = body.get("uid")?.asString ?: return null
        val token = body.get("authToken")?.asString ?: return null
        return uid.takeIf { appId == store.chatApp.appId && store.chatPasswords[uid] == token }
    }
}
