// Backend stand-in: live events (the event card of home's My Zalvara menu).
package backend

/** A live event in the store: when it runs (epoch seconds) and the members' answers to its invitation. */
data class LiveEvent(
    val id: Int,
    val name: String,
    val description: String,
    val start: Long,
    val end: Long,
    /** A premium (monetised) event takes an event pass; members hold none (payments answer unpaid). */
    val premium: Boolean = false,
    val invitations: MutableMap<String, String> = java.util.concurrent.ConcurrentHashMap(),
    /** The members in the event's room (LiveRoom): joined, searching, in_call:{room token} or left. */
    val room: MutableMap<String, String> = java.util.concurrent.ConcurrentHashMap(),
    /** The address of the event's video once it was held: a glimpse of a past event. */
    val recording: String? = null,
)

/**
 * GET /api/meetevent/{memberlogin}?type=meet_event&fieldset=call_log_count
 *     -> {"data": {"event": {event, member, activity_info} | null}}: the member's most relevant live
 *        event, the next one not yet ended (BackendStore.liveEvents), with the member's invitation
 *        status ("invited" when the member has not answered); no event when none is stored. A
 *        running event is its moderated session (status "moderator") to the members registered
 *        for it and stays "scheduled" to the others.
 * GET /api/meetevent/{memberlogin}?type=meet_content -> {"data": {...}}: the static content.
 * GET /api/meetevent/{memberlogin}?type=meet_event_invitation_list&list_type=..&page=..&limit_per_page=..
 *     -> {"quota", "list_data": {"upcoming", "confirmed", "future", "expired"}, "data": [event items], "paginator":
 *        {"total_count"}} (no "data" wrapper): the page of the list named (see `lists`), each list's count, no passes.
 * POST /api/meetevent/{memberlogin}?type=meet_invitation  {"meet_invitation":{"event_id","status"}}
 *     -> {"data": {"status", "error_type", "message"}}: the member's answer ("accepted" registers,
 *        "cancelled" withdraws) stored on the event; refused as cancelled_event (no such event or
 *        ended), registration_close (started) or no_balance (a premium event: members hold no pass).
 * On the member's session (X-Access-Token).
 */
object LiveEventsArea : BackendArea {
    override fun install(router: Router, store: BackendStore) {
        router.get("/api/meetevent/{memberlogin}") { req ->
            val member = SessionArea.authorize(store, req, req.param("memberlogin")).let { (m, denied) -> denied?.let { return@get it }; m!! }
            if (req.query["type"] == "meet_content") return@get Reply.data(content(store, req))
            if (req.query["type"] == "meet_event_invitation_list") return@get Reply.json(listing(store, member, req))
            if (req.query["type"] != "meet_event") return@get Reply.error(400, "Unknown type", "bad_request")
            val now = System.currentTimeMillis() / 1000
            val next = store.liveEvents.values.filter { it.end > now }.minByOrNull { it.start }
            Reply.data(mapOf("event" to next?.let { eventItem(it, member, now) }))
        }
        router.post("/api/meetevent/{memberlogin}") { req ->
            val member = SessionArea.authorize(store, req, req.param("memberlogin")).let { (m, denied) -> denied?.let { return@post it }; m!! }
            if (req.query["type"] != "meet_invitation") return@post Reply.error(400, "Unknown type", "bad_request")
            val answer = req.json().getAsJsonObject("meet_invitation") ?: return@post Reply.error(400, "No invitation", "bad_request")
            val event = store.liveEvents[answer.get("event_id")?.asInt ?: -1]
            val status = answer.get("status")?.asString ?: "accepted"
            val now = System.currentTimeMillis() / 1000
            val refusal = when {
                event == null || now >= event.end -> "cancelled_event" to "This event is no longer on"
                now >= event.start -> "registration_close" to "Registrations for this event are closed"
                event.premium && status == "accepted" -> "no_balance" to "You need an event pass to join this event"
                else -> null
            }
            if (refusal != null) return@post Reply.data(mapOf("status" to false, "error_type" to refusal.first, "message" to refusal.second))
            event!!.invitations[member.memberlogin] = status
            Reply.data(mapOf("status" to true, "error_type" to "", "message" to "You are registered for ${event.name}"))
        }
    }

    /**
     * The live events' static content: the store's onboarding videos, the FAQs it keeps none of, the
     * glimpses of its past events, and the address of the events' room (LiveRoom).
     */
    private fun content(store: BackendStore, req: Request): Map<String, Any?> = mapOf(
        "event" to mapOf("conducted" to store.liveEvents.values.count { it.end <= System.currentTimeMillis() / 1000 }.toString(),
            "participants" to store.liveEvents.values.sumOf { e -> e.invitations.count { it.value == "accepted" } }.toString()),
        "onboarding_video" to store.liveOnboardingVideos.map { mapOf("thumbnail" to it.first, "video" to it.second) },
        "onboarding_videos_short" to emptyList<Any>(), "faq" to emptyList<Any>(),
        "glimpse" to glimpses(store), "testimonial" to emptyList<Any>(), "customer_care_no" to "",
        "event_url" to LiveRoom.of(store).url,
    )

    /**
     * The events of each list for the member: upcoming (not ended, not registered for), confirmed (not ended,
     * registered for), future (not ended) and expired (ended, newest first); the others by start.
     */
    private fun lists(store: BackendStore, member: Member, now: Long): Map<String, List<LiveEvent>> {
        val open = store.liveEvents.values.filter { it.end > now }.sortedBy { it.start }
        val registered = { e: LiveEvent -> e.invitations[member.memberlogin] == "accepted" }
        return mapOf(
            "upcoming" to open.filterNot(registered), "confirmed" to open.filter(registered), "future" to open,
            "expired" to store.liveEvents.values.filter { it.end <= now }.sortedByDescending { it.end },
        )
    }

    /** One page of the list that list_type names, with each list's count and the member's event passes (none). */
    private fun listing(store: BackendStore, member: Member, req: Request): Map<String, Any?> {
        val now = System.currentTimeMillis() / 1000
        val lists = lists(store, member, now)
        val events = lists[req.query["list_type"]].orEmpty()
        val limit = req.query["limit_per_page"]?.toIntOrNull()?.coerceAtLeast(1) ?: 10
        val page = req.query["page"]?.toIntOrNull()?.coerceAtLeast(1) ?: 1
        return mapOf(
            "quota" to mapOf("balance" to 0, "total" to 0),
            "list_data" to lists.mapValues { it.value.size },
            "data" to events.drop((page - 1) * limit).take(limit).map { eventItem(it, member, now) },
            "paginator" to mapOf("total_count" to events.size),
        )
    }

    /** The glimpses of past events: each ended event that has a video, newest first. */
    private fun glimpses(store: BackendStore): List<Map<String, String>> = store.liveEvents.values
        .filter { it.end <= System.currentTimeMillis() / 1000 && it.recording != null }.sortedByDescending { it.end }
        .map { mapOf("title" to it.name, "description" to it.description, "thumbnail" to "", "video" to it.recording!!) }

    private fun eventItem(event: LiveEvent, member: Member, now: Long): Map<String, Any?> {
        // A running event's moderated session is open to the members registered for it; to the
        // others it stays the scheduled event they did not register for.
        val registered = event.invitations[member.memberlogin] == "accepted"
        val status = when {
            registered && now >= event.start -> "moderator"
            else -> "scheduled"
        }
        return mapOf(
            "event" to mapOf(
                "id" to event.id, "name" to event.name, "description" to event.description, "status" to status,
                "moderator_session_link" to "", "feedback_url" to "", "is_reg_close" to (now >= event.start),
                "is_reg_full" to false, "is_free_ticket" to !event.premium, "datetime" to event.start,
                "end_time_timestamp" to event.end, "date_time_info" to "", "end_time" to "",
                "current_datetime" to now, "interval_duration" to "", "invitation_expire_time" to event.start,
                "moderator_end_time" to event.end, "start_date" to "", "start_time" to "",
                "cancellation_expire_time" to event.start, "call_type" to null, "joining_url" to "", "pass_status" to null,
            ),
            "member" to mapOf(
                "invitation_status" to event.invitations.getOrDefault(member.memberlogin, "invited"),
                "gender" to member.gender, "monetization" to event.premium,
            ),
            "activity_info" to mapOf(
                "images" to emptyList<String>(), "interested_count" to event.invitations.count { it.value == "accepted" },
                "interested_display_count" to event.invitations.count { it.value == "accepted" }, "matches_count" to 0,
            ),
        )
    }
}
