// Backend stand-in: the call log of the Meets page, computed from the calls the store keeps.
package backend

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * GET /api/messages/call-log/{memberlogin}?type=video,voice
 *     -> {"data": [profiles]}: each member the member called or was called by (latest call first), as
 *        HomeArea's profile with their call settings ("zalvaraBelleDex" video, "audioBelleDex" voice:
 *        can_meet while they have a session) and "message": their calls with the member of the types
 *        asked, newest first, each {"meet_status", "meet_duration", "sent_time", "call_reason",
 *        "message_type"}: success_call_member / missed_call_member for a call the member placed,
 *        ..._profile for one the other placed; relationshipActions.contactStatus from the interests between
 *        them; on the member's session.
 */
object MeetsArea : BackendArea {
    override fun install(router: Router, store: BackendStore) {
        router.get("/api/messages/call-log/{memberlogin}") { req ->
            val member = SessionArea.authorize(store, req, req.param("memberlogin")).let { (m, denied) -> denied?.let { return@get it }; m!! }
            val types = req.query["type"].orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() }
            val calls = store.calls.filter { (it.from == member.memberlogin || it.to == member.memberlogin) && (types.isEmpty() || it.type in types) }
            val byPartner = calls.groupBy { if (it.from == member.memberlogin) it.to else it.from }
                .entries.sortedByDescending { (_, c) -> c.maxOf { it.at } }
            Reply.data(byPartner.mapNotNull { (partnerId, partnerCalls) ->
                val partner = store.members[partnerId] ?: return@mapNotNull null
                val online = store.sessions.containsValue(partnerId)
                val settings = mapOf("status" to if (online) "can_meet" else "offline", "can_meet" to online, "can_meet_gamified" to false)
                val profile = HomeArea.profile(store, partner)
                @Suppress("UNCHECKED_CAST")
                val actions = (profile["relationshipActions"] as Map<String, Any?>) + ("contactStatus" to contactStatus(store, member.memberlogin, partnerId))
                profile + mapOf(
                    "relationshipActions" to actions,
                    "zalvaraBelleDex" to settings,
                    "audioBelleDex" to settings,
                    "message" to partnerCalls.sortedByDescending { it.at }.map { call ->
                        val side = if (call.from == member.memberlogin) "member" else "profile"
                        mapOf(
                            "meet_status" to (if (call.seconds > 0) "success_call_" else "missed_call_") + side,
                            "meet_duration" to call.seconds.toString(),
                            "sent_time" to SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(Date(call.at)),
                            "call_reason" to if (call.seconds > 0) "" else "noanswer",
                            "message_type" to "${call.type}_call",
                        )
                    },
                )
            })
        }
    }

    /** The member's standing with the other member, from the interests between them (RelationshipStatus's names). */
    fun contactStatus(store: BackendStore, memberlogin: String, other: String): String {
        val sent = store.interests.lastOrNull { it.from == memberlogin && it.to == other }
        val received = store.interests.lastOrNull { it.from == other && it.to == memberlogin }
        return when {
            sent?.status == Interest.ACCEPTED -> "profile_accepted"
            received?.status == Interest.ACCEPTED -> "member_accepted"
            sent?.status == Interest.PENDING -> "member_contacted"
            received?.status == Interest.PENDING -> "profile_contacted"
            else -> "not_contacted"
        }
    }
}
