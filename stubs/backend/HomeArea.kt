// Backend stand-in: what home asks for when it opens (the tabs' counts, the daily recommendations).
package backend

/**
 * POST /api/batch/{memberlogin} (body: the count parts asked for, e.g. {"preferred": {...}, "invitations": {...}})
 *     -> each part asked for, with its count: the matches parts (preferred, broader_unviewed,
 *        recently_joined) count the members of the other gender; parts the store keeps nothing for
 *        (viewed, near me, visitors, shortlist, invitations) count 0; recommendation is an empty list.
 * GET .../dr/v1/daily-recommendations/{memberlogin}
 *     -> {"data": {"actionNotTaken", "totalCount", "remainingTime", "profiles"}}: the store holds no
 *        recommendations, so none, due again in a day.
 * Both need the member's session (X-Access-Token).
 */
object HomeArea : BackendArea {
    private val matchParts = setOf("preferred", "broader_unviewed", "recently_joined")
    private const val DAY_SECONDS = 24L * 60 * 60
    private val invitationCounts = listOf(
        "connect_pending_new", "connect_pending_total", "connect_accepted_new", "connect_accepted_total",
        "connect_filtered_total", "photo_pending_new", "photo_pending_total",
    )

    override fun install(router: Router, store: BackendStore) {
        router.post("/api/batch/{memberlogin}") { req ->
            val member = SessionArea.authorize(store, req, req.param("memberlogin")).let { (m, denied) -> denied?.let { return@post it }; m!! }
            val matches = store.members.values.count { it.gender != member.gender }
            val reply = req.json().keySet().associateWith { part ->
                when (part) {
                    "invitations" -> mapOf("data" to invitationCounts.associateWith { 0 })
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
    }
}
