// Backend stand-in: what home asks for when it opens (the tabs' counts, the daily recommendations).
package backend

/**
 * POST /api/batch/{memberlogin} (body: the count parts asked for, e.g. {"preferred": {...}, "invitations": {...}})
 *     -> each part asked for, with its count: the matches parts (preferred, broader_unviewed,
 *        recently_joined) count the members of the other gender; invitations counts the member's pending
 *        and accepted interests (InboxArea); parts the store keeps nothing for (viewed, near me, visitors,
 *        shortlist) count 0; recommendation is an empty list.
 * GET .../dr/v1/daily-recommendations/{memberlogin}
 *     -> {"data": {"actionNotTaken", "totalCount", "remainingTime", "profiles"}}: the store holds no
 *        recommendations, so none, due again in a day.
 * GET /api/searches/my-matches/{memberlogin}?limit_per_page=..&page=..
 *     -> {"data": [profiles], "paginator", "search": {"count"}, "featured": []}: the members of the other
 *        gender, a page of limit_per_page (10 if absent) at a time.
 * All need the member's session (X-Access-Token).
 */
object HomeArea : BackendArea {
    private val matchParts = setOf("preferred", "broader_unviewed", "recently_joined")
    private const val DAY_SECONDS = 24L * 60 * 60
    private val invitationCounts = listOf(
        "connect_pending_new", "connect_pending_total", "connect_accepted_new", "connect_accepted_total",
        "connect_filtered_total", "photo_pending_new", "photo_pending_total",
    )

    /** connect_pending_* and connect_accepted_* count the member's pending and accepted interests (InboxArea); the rest 0. */
    private fun inviteCount(store: BackendStore, memberlogin: String, field: String): Int = when {
        field.startsWith("connect_pending_") -> InboxArea.interestsOf(store, memberlogin, "pending").size
        field.startsWith("connect_accepted_") -> InboxArea.interestsOf(store, memberlogin, "accepted").size
        else -> 0
    }

    override fun install(router: Router, store: BackendStore) {
        router.post("/api/batch/{memberlogin}") { req ->
            val member = SessionArea.authorize(store, req, req.param("memberlogin")).let { (m, denied) -> denied?.let { return@post it }; m!! }
            val matches = store.members.values.count { it.gender != member.gender }
            val reply = req.json().keySet().associateWith { part ->
                when (part) {
                    "invitations" -> mapOf("data" to invitationCounts.associateWith { inviteCount(store, member.memberlogin, it) })
                    "recommendation" -> mapOf("data" to emptyList<Any>())
                    else -> mapOf("search" to mapOf("count" to if (part in matchParts) matches else 0))
                }
            }
            Reply.json(reply)
        }
        router.get("/dr/v1/daily-recommendations/{memberlogin}") { req ->
            SessionArea.authorize(store, req, req.param("memberlogin")).second?.let { return@get it }
            Reply.data(mapOf("actionNotTaken" to 0, "totalCount" to 0, "remainingTime" to DAY_SECONDS, "profiles" to emptyList<Any>()))
        }
        router.get("/api/searches/my-matches/{memberlogin}") { req ->
            val member = SessionArea.authorize(store, req, req.param("memberlogin")).let { (m, denied) -> denied?.let { return@get it }; m!! }
            val matches = store.members.values.filter { it.gender != member.gender }.sortedBy { it.memberlogin }
            val limit = req.query["limit_per_page"]?.toIntOrNull() ?: 10
            val page = req.query["page"]?.toIntOrNull() ?: 1
            val profiles = matches.drop((page - 1) * limit).take(limit).map { m ->
                mapOf(
                    "id" to m.memberlogin,
                    "basic" to mapOf("displayName" to m.name, "firstName" to m.name, "gender" to m.gender, "username" to m.memberlogin),
                    "account" to mapOf("memberlogin" to m.memberlogin, "membership" to emptyList<String>(), "membershipTag" to "free"),
                )
            }
            Reply.json(mapOf(
                "code" to 200, "data" to profiles, "featured" to emptyList<Any>(),
                "paginator" to mapOf("key" to "page", "pageLimit" to limit, "page" to page, "totalCount" to matches.size),
                "search" to mapOf("total" to matches.size, "count" to matches.size),
            ))
        }
    }
}
