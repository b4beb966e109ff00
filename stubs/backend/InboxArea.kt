// Backend stand-in: the inbox (the interests members send one another) and the answers to them.
package backend

/**
 * GET /api/inbox/{memberlogin}?action=..&limit_per_page=..&page=..
 *     -> {"data": [profiles], "paginator", "search": {"count"}}: the members behind the member's
 *        interests of that kind, newest first: pending = received and not answered yet, accepted =
 *        accepted either way, awaiting = sent and not answered yet, deleted = received and declined,
 *        filtered (and other kinds) = none, the store filters nothing. Later pages send type=pagination
 *        and the paginator's key, which names the kind.
 * POST /api/requests/{memberlogin}  (body {"data": {"type": "connect", "to": {profileid}}, "message"})
 *     -> the member sends {profileid} an interest; 400 for a member that isn't there or themselves,
 *        409 "already_sent" when the member has sent them one already, 409 "already_received" when
 *        {profileid} has sent the member one (it is answered, not sent back).
 * PUT /api/requests/{memberlogin}?type=connect&to=..&from=..  (body {"data": {"action": "accept"|"decline"}},
 *     or "accepted"|"declined")
 *     -> the member answers the interest the other of to/from sent them; 404 when there is none pending.
 * All need the member's session (X-Access-Token).
 */
object InboxArea : BackendArea {
    private val answers = mapOf("accept" to Interest.ACCEPTED, "decline" to Interest.DECLINED,
        Interest.ACCEPTED to Interest.ACCEPTED, Interest.DECLINED to Interest.DECLINED)

    /**
     * The codes this area refuses with and their texts: each refusal's message, and the texts the app looks
     * the codes up in (BackendStore.errorTexts starts with them; GET /api/config/error-messages serves them).
     */
    val errorTexts = mapOf(
        "invalid_profile" to ErrorText("Can't connect", "No such member to connect with"),
        "already_sent" to ErrorText("Already sent", "You have already sent an interest to this member"),
        "already_received" to ErrorText("Already received", "This member has already sent you an interest"),
        "invalid_action" to ErrorText("Can't answer", "Unknown action"),
        "no_invitation" to ErrorText("Can't answer", "No pending invitation from this member"),
    )

    private fun refuse(status: Int, code: String) = Reply.error(status, errorTexts.getValue(code).message, code)

    override fun install(router: Router, store: BackendStore) {
        router.get("/api/inbox/{memberlogin}") { req ->
            val member = SessionArea.authorize(store, req, req.param("memberlogin")).let { (m, denied) -> denied?.let { return@get it }; m!! }
            val kind = req.query["action"] ?: req.query["key"] ?: Interest.PENDING
            val others = interestsOf(store, member.memberlogin, kind).sortedByDescending { it.sentAt }
                .mapNotNull { i -> store.members[if (i.to == member.memberlogin) i.from else i.to]?.let { it to i } }
            val limit = req.query["limit_per_page"]?.toIntOrNull() ?: 10
            val page = req.query["page"]?.toIntOrNull() ?: 1
            val profiles = others.drop((page - 1) * limit).take(limit).map { (m, interest) -> profile(store, m, interest) }
            Reply.json(mapOf(
                "code" to 200, "data" to profiles,
                "paginator" to mapOf("key" to kind, "pageLimit" to limit, "page" to page, "totalCount" to others.size),
                "search" to mapOf("total" to others.size, "count" to others.size),
            ))
        }
        router.post("/api/requests/{memberlogin}") { req ->
            val member = SessionArea.authorize(store, req, req.param("memberlogin")).let { (m, denied) -> denied?.let { return@post it }; m!! }
            val to = req.data().get("to")?.asString?.takeIf { store.members.containsKey(it) && it != member.memberlogin }
                ?: return@post refuse(400, "invalid_profile")
            if (store.interest(member.memberlogin, to) != null) return@post refuse(409, "already_sent")
            if (store.interest(to, member.memberlogin) != null) return@post refuse(409, "already_received")
            val interest = store.sendInterest(member.memberlogin, to)
            Reply.data(mapOf("from" to interest.from, "to" to interest.to, "status" to interest.status))
        }
        router.put("/api/requests/{memberlogin}") { req ->
            val member = SessionArea.authorize(store, req, req.param("memberlogin")).let { (m, denied) -> denied?.let { return@put it }; m!! }
            val action = answers[req.data().get("action")?.asString] ?: return@put refuse(400, "invalid_action")
            val other = listOfNotNull(req.query["to"], req.query["from"]).firstOrNull { it != member.memberlogin }
            val interest = other?.let { store.interest(it, member.memberlogin) }
                ?.takeIf { it.status == Interest.PENDING }
                ?: return@put refuse(404, "no_invitation")
            interest.status = action
            Reply.data(mapOf("from" to interest.from, "to" to interest.to, "status" to interest.status))
        }
    }

    /**
     * The other member of an interest as the inbox lists them: HomeArea's profile, with the interest's status
     * and date in its relationship actions.
     */
    private fun profile(store: BackendStore, m: Member, interest: Interest): Map<String, Any?> {
        val base = HomeArea.profile(store, m)
        @Suppress("UNCHECKED_CAST")
        val actions = base["relationshipActions"] as Map<String, Any?> + mapOf(
            "can_chat" to (interest.status == Interest.ACCEPTED),
            "contactStatus" to MeetsArea.contactStatus(store, if (interest.from == m.memberlogin) interest.to else interest.from, m.memberlogin),
            "canCommunicate" to (interest.status == Interest.ACCEPTED), "actionDate" to interest.sentAt / 1000,
        )
        return base + ("relationshipActions" to actions)
    }

    /** The member's interests of one inbox kind (see the class comment). */
    fun interestsOf(store: BackendStore, memberlogin: String, kind: String): List<Interest> = store.interests.filter {
        when (kind) {
            "pending" -> it.to == memberlogin && it.status == Interest.PENDING
            "accepted" -> (it.to == memberlogin || it.from == memberlogin) && it.status == Interest.ACCEPTED
            "awaiting" -> it.from == memberlogin && it.status == Interest.PENDING
            "deleted" -> it.to == memberlogin && it.status == Interest.DECLINED
            else -> false
        }
    }
}
