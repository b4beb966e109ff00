// Backend stand-in: the live event's room, the socket the app joins a running event through.
package backend

import com.google.gson.Gson
import com.google.gson.JsonParser
import java.io.DataInputStream
import java.io.OutputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.net.URLDecoder
import java.security.MessageDigest
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap

/**
 * The room of the store's live events: a WebSocket on loopback (its address is the static
 * content's event_url, LiveEventsArea). The app connects with ?memberlogin=..&eventId=..&vendor=..
 * and its session in the accessToken header; each message it receives is {"model", "data"}:
 * - on connecting: "Connect" {"enterEvent": true} for a member registered for the running event,
 *   who is marked joined ([LiveEvent.room]: "joined"); {"eventEnded": true} once it has ended; an
 *   unknown session, an unregistered member or an event not started yet gets {"error":
 *   {"messageShortcode"}} (not_registered, event_not_started) and the socket closes.
 * - FindMatch: the member waits to meet someone ("searching"); when a member of the other gender
 *   waits too, both get "MatchFound" {profile: the other member, meet: the call} and are marked
 *   in the call with the room token derived from the event and the two members; else "MatchCount"
 *   {"count": {"count"}}: the members of the other gender in the room.
 * - LeaveEvent: the member leaves the room ("left"); EndCall: the call ends, both wait again.
 * A member the store marks "searching" stands for another device waiting in the room.
 */
class LiveRoom(private val store: BackendStore) {
    private val server = ServerSocket(0, 50, InetAddress.getLoopbackAddress())
    private val clients = ConcurrentHashMap<String, Client>()

    /** The room's address for the app. */
    val url: String get() = "ws://${InetAddress.getLoopbackAddress().hostAddress}:${server.localPort}/live/room"

    init {
        Thread({ while (!server.isClosed) runCatching { val s = server.accept(); Thread({ serve(s) }, "live-room-client").apply { isDaemon = true }.start() } }, "live-room")
            .apply { isDaemon = true }.start()
    }

    fun stop() = runCatching { server.close() }

    private inner class Client(val socket: Socket, val member: Member, val event: LiveEvent) {
        @Synchronized
        fun send(model: String, data: Any?) = sendText(socket.getOutputStream(), Gson().toJson(mapOf("model" to model, "data" to data)))
    }

    /** One text frame (server frames are not masked). */
    private fun sendText(out: OutputStream, text: String) {
        val bytes = text.toByteArray(Charsets.UTF_8)
        out.write(0x81)
        when {
            bytes.size < 126 -> out.write(bytes.size)
            bytes.size < 65536 -> { out.write(126); out.write(bytes.size shr 8); out.write(bytes.size and 0xff) }
            else -> { out.write(127); for (i in 7 downTo 0) out.write(((bytes.size.toLong() shr (8 * i)) and 0xff).toInt()) }
        }
        out.write(bytes)
        out.flush()
    }

    private fun serve(socket: Socket) = socket.use {
        val input = DataInputStream(socket.getInputStream())
        val head = generateSequence { readLine(input) }.takeWhile { it.isNotEmpty() }.toList()
        val query = head.first().split(" ")[1].substringAfter('?', "").split('&').filter { '=' in it }
            .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        val headers = head.drop(1).associate { it.substringBefore(':').trim().lowercase() to it.substringAfter(':').trim() }
        val key = headers["sec-websocket-key"] ?: return@use
        val accept = Base64.getEncoder().encodeToString(
            MessageDigest.getInstance("SHA-1").digest((key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").toByteArray()))
        socket.getOutputStream().apply {
            write("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\nSec-WebSocket-Accept: $accept\r\n\r\n".toByteArray())
            flush()
        }
        val member = store.memberForToken(headers["accesstoken"])?.takeIf { it.memberlogin == query["memberlogin"] }
        val event = store.liveEvents[query["eventId"]?.toIntOrNull() ?: -1]
        val now = System.currentTimeMillis() / 1000
        val refusal = when {
            member == null || event == null || event.invitations[member.memberlogin] != "accepted" -> "not_registered"
            now >= event.end -> null
            now < event.start -> "event_not_started"
            else -> null
        }
        if (refusal != null || member == null || event == null) {
            sendText(socket.getOutputStream(), Gson().toJson(mapOf("error" to mapOf("messageShortcode" to (refusal ?: "not_registered")))))
            return@use
        }
        val client = Client(socket, member, event)
        if (now >= client.event.end) {
            client.send("Connect", mapOf("eventEnded" to true))
            return@use
        }
        clients[client.member.memberlogin] = client
        client.event.room[client.member.memberlogin] = "joined"
        client.send("Connect", mapOf("enterEvent" to true))
        try {
            while (true) {
                val text = readFrame(input) ?: break
                val request = runCatching { JsonParser.parseString(text).asJsonObject }.getOrNull() ?: continue
                when (request.get("action")?.asString) {
                    "findMatch" -> findMatch(client)
                    "matchesCount" -> client.send("MatchCount", mapOf("count" to mapOf("count" to othersWaiting(client).size)))
                    "endCall" -> client.event.room.replace(client.member.memberlogin, "joined")
                    "leaveEvent" -> { client.event.room[client.member.memberlogin] = "left"; break }
                }
            }
        } finally {
            clients.remove(client.member.memberlogin, client)
        }
    }

    /** The members of the other gender waiting in the client's event's room. */
    private fun othersWaiting(client: Client) = client.event.room.filter { (login, state) ->
        state == "searching" && store.members[login]?.gender?.equals(client.member.gender, true) == false
    }.keys.mapNotNull { store.members[it] }

    @Synchronized
    private fun findMatch(client: Client) {
        val event = client.event
        val other = othersWaiting(client).firstOrNull()
        if (other == null) {
            event.room[client.member.memberlogin] = "searching"
            client.send("MatchCount", mapOf("count" to mapOf("count" to 0)))
            return
        }
        val token = roomToken(event, client.member, other)
        event.room[client.member.memberlogin] = "in_call:$token"
        event.room[other.memberlogin] = "in_call:$token"
        val now = System.currentTimeMillis() / 1000
        val meet = { initiator: Boolean -> mapOf("initiateCall" to initiator, "vendorSessionId" to token, "cometChatSessionId" to token, "startTime" to now, "endTime" to minOf(event.end, now + 300)) }
        client.send("MatchFound", mapOf("profile" to profile(other), "meet" to meet(true)))
        clients[other.memberlogin]?.send("MatchFound", mapOf("profile" to profile(client.member), "meet" to meet(false)))
    }

    private fun profile(member: Member) = mapOf(
        "id" to member.memberlogin, "displayName" to member.name, "image" to member.photos.firstOrNull().orEmpty(),
        "gender" to member.gender, "age" to (member.birthDate?.take(4)?.toIntOrNull()?.let { java.time.Year.now().value - it } ?: 0),
        "height" to member.height, "profession" to member.profession.orEmpty(), "caste" to "", "location" to member.city.orEmpty(),
    )

    private fun readLine(input: DataInputStream): String? {
        val line = StringBuilder()
        while (true) {
            val c = input.read()
            if (c < 0) return if (line.isEmpty()) null else line.toString()
            if (c == '\n'.code) return line.toString().trimEnd('\r')
            line.append(c.toChar())
        }
    }

    /** The next text message (client frames are masked); null once the socket closes. */
    private fun readFrame(input: DataInputStream): String? {
        while (true) {
            val b0 = input.read().takeIf { it >= 0 } ?: return null
            val b1 = input.readUnsignedByte()
            var length = (b1 and 0x7f).toLong()
            if (length == 126L) length = input.readUnsignedShort().toLong() else if (length == 127L) length = input.readLong()
            val mask = if (b1 and 0x80 != 0) ByteArray(4).also { input.readFully(it) } else null
            val payload = ByteArray(length.toInt()).also { input.readFully(it) }
            if (mask != null) for (i in payload.indices) payload[i] = (payload[i].toInt() xor mask[i % 4].toInt()).toByte()
            when (b0 and 0x0f) {
                0x1 -> return String(payload, Charsets.UTF_8)
                0x8 -> return null
                else -> Unit
            }
        }
    }

    companion object {
        private val rooms = java.util.WeakHashMap<BackendStore, LiveRoom>()

        /** The store's room, opened on first use. */
        @Synchronized
        fun of(store: BackendStore): LiveRoom = rooms.getOrPut(store) { LiveRoom(store) }

        /** Closes the store's room, if one was opened (BackendServer.stop). */
        @Synchronized
        fun close(store: BackendStore) = rooms.remove(store)?.stop()

        /** The room token of a call: derived from the event and its two members, the same for both. */
        fun roomToken(event: LiveEvent, a: Member, b: Member): String =
            MessageDigest.getInstance("SHA-256").digest("${event.id}:${listOf(a.memberlogin, b.memberlogin).sorted().joinToString(":")}".toByteArray())
                .joinToString("") { "%02x".format(it) }.take(24).let { "live-${event.id}-$it" }
    }
}
