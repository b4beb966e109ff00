// Backend stand-in: live events (the event card of home's My Zalvara menu).
package backend

/** A live event in the store: when it runs (epoch seconds) and the members' answers to its invitation. */
data class LiveEvent(
    val id: Int,
    val name: String,
    val description: String,
    val start: Long,
    val end: Long,
    val invitations: MutableMap<String, String> = java.util.concurrent.ConcurrentHashMap(),
)

/**
 * GET /api/meetevent/{memberlogin}?type=meet_event&fieldset=call_log_count
 *     -> {"data": {"event": {event, member, activity_info} | null}}: the member's most relevant live
 *        event, the next one not yet ended (BackendStore.liveEvents), with the member's invitation
 *        status ("invited" when the member has not answered); no event when none is stored.
 * On the member's session (X-Access-Token).
 */
object LiveEventsArea : BackendArea {
    override fun install(router: Router, store: BackendStore) {
        router.get("/api/meetevent/{memberlogin}") { req ->
            val member = SessionArea.authorize(store, req, req.param("memberlogin")).let { (m, denied) -> denied?.let { return@get it }; m!! }
            if (req.query["type"] != "meet_event") return@get Reply.error(400, "Unknown type", "bad_request")
            val now = System.currentTimeMillis() / 1000
            val next = store.liveEvents.values.filter { it.end > now }.minByOrNull { it.start }
            Reply.data(mapOf("event" to next?.let { eventItem(it, member, now) }))
        }
    }

    private fun eventItem(event: LiveEvent, member: Member, now: Long): Map<String, Any?> {
        val status = when {
            now >= event.start -> "live"
            else -> "scheduled"
        }
        return mapOf(
            "event" to mapOf(
                "id" to event.id, "name" to event.name, "description" to event.description, "status" to status,
                "moderator_session_link" to "", "feedback_url" to "", "is_reg_close" to (now >= event.start),
                "is_reg_full" to false, "is_free_ticket" to true, "datetime" to event.start,
                "end_time_timestamp" to event.end, "date_time_info" to "", "end_time" to "",
                "current_datetime" to now, "interval_duration" to "", "invitation_expire_time" to event.start,
                "moderator_end_time" to event.end, "start_date" to "", "start_time" to "",
                "cancellation_expire_time" to event.start, "call_type" to null, "joining_url" to "", "pass_status" to null,
            ),
            "member" to mapOf(
                "invitation_status" to event.invitations.getOrDefault(member.memberlogin, "invited"),
                "gender" to member.gender, "monetization" to false,
            ),
            "activity_info" to mapOf(
                "images" to emptyList<String>(), "interested_count" to event.invitations.count { it.value == "accepted" },
                "interested_display_count" to event.invitations.count { it.value == "accepted" }, "matches_count" to 0,
            ),
        )
    }
}
