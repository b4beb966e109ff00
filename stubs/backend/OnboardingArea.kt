// Backend stand-in: the onboarding after sign-in (the bulk-interest list) and interests sent in bulk.
package backend

/**
 * GET /api/onboarding/{memberlogin}/post-login
 *     -> {"data": {"login", "trigger_type"}}: onboarding is due (login true) for a member who registered
 *        through the app (`BackendStore.newlyRegistered`) while it has not been shown and the member has
 *        matches to send interests to ([candidates]); the trigger is "reg" while the member
 *        has sent no interest yet, "dailyTrigger" after.
 * PUT /api/onboarding/{memberlogin}/post-login/shown
 *     -> the same settings, now shown (login false).
 * GET /api/searches/onboarding/{memberlogin}/?triggerType=..&page=..&limit_per_page=..
 *     -> {"data": [profiles], "paginator", "search"}: a page of the [candidates], as HomeArea's searches.
 * POST /api/requests/{memberlogin}/multiple  body {"data": {"request_type", "connection_to": [ids]}, "message"}
 *     -> {"data": {"sent": [ids]}}: an interest from the member to each id that is a member and has none
 *        from them yet (InboxArea lists them); 400 when no id is given.
 * All need the member's session (X-Access-Token).
 */
object OnboardingArea : BackendArea {
    /** The members of the other gender that the member and they have not yet acted on (no interest either way). */
    fun candidates(store: BackendStore, member: Member): List<Member> = store.members.values.filter {
        it.gender != member.gender && store.interest(member.memberlogin, it.memberlogin) == null &&
            store.interest(it.memberlogin, member.memberlogin) == null
    }.sortedBy { it.memberlogin }

    private fun settings(store: BackendStore, member: Member): Map<String, Any?> = mapOf(
        "login" to (member.memberlogin in store.newlyRegistered && member.memberlogin !in store.onboardingShown &&
            candidates(store, member).isNotEmpty()),
        "trigger_type" to if (store.interests.none { it.from == member.memberlogin }) "reg" else "dailyTrigger",
    )

    override fun install(router: Router, store: BackendStore) {
        router.get("/api/onboarding/{memberlogin}/post-login") { req ->
            val member = SessionArea.authorize(store, req, req.param("memberlogin")).let { (m, denied) -> denied?.let { return@get it }; m!! }
            Reply.data(settings(store, member))
        }
        router.put("/api/onboarding/{memberlogin}/post-login/shown") { req ->
            val member = SessionArea.authorize(store, req, req.param("memberlogin")).let { (m, denied) -> denied?.let { return@put it }; m!! }
            store.onboardingShown += member.memberlogin
            Reply.data(settings(store, member))
        }
        router.get("/api/searches/onboarding/{memberlogin}") { req ->
            val member = SessionArea.authorize(store, req, req.param("memberlogin")).let { (m, denied) -> denied?.let { return@get it }; m!! }
            val found = candidates(store, member)
            val limit = req.query["limit_per_page"]?.toIntOrNull()?.coerceAtLeast(1) ?: 10
            val page = req.query["page"]?.toIntOrNull() ?: 1
            Reply.json(mapOf(
                "code" to 200, "data" to found.drop((page - 1) * limit).take(limit).map { HomeArea.profile(store, it) },
                "paginator" to mapOf("key" to "bulk_interest", "pageLimit" to (found.size + limit - 1) / limit, "page" to page, "totalCount" to found.size),
                "search" to mapOf("total" to found.size, "count" to found.size),
            ))
        }
        router.post("/api/requests/{memberlogin}/multiple") { req ->
            val member = SessionArea.authorize(store, req, req.param("memberlogin")).let { (m, denied) -> denied?.let { return@post it }; m!! }
            val ids = req.data().getAsJsonArray("connection_to")?.map { it.asString }.orEmpty().filter { it.isNotEmpty() }
            if (ids.isEmpty()) return@post Reply.error(400, "Select the profiles to connect with", "no_profiles")
            val sent = ids.distinct().filter { store.members.containsKey(it) && store.interest(member.memberlogin, it) == null }
            sent.forEach { store.sendInterest(member.memberlogin, it) }
            Reply.data(mapOf("sent" to sent))
        }
    }
}
