// Backend stand-in: a profile as the profile screen asks for it (the page of one member, with its sections).
package backend

/**
 * GET /proxy/android/v1/api/android/profiles?member=..&profiles=id[,id..]&decoratorName=..[&lat=..&lon=..]
 *     -> {"data": {id: profile}}: each asked profile the store has, as the lists send it (HomeArea's
 *        profile) with the profile page's sections computed from the member: About (Member.about, when
 *        given), basic details (age, height, city), education and career (profession) and family
 *        details (BackendStore.familyDetails, when kept), contact details (ContactsArea's card, masked,
 *        with the "View Contact" call to action), each with its place on the page (priority, by
 *        which the page's sorted list orders them). Unknown ids are left out.
 *     Needs the session (X-Access-Token) of `member`.
 *     A profile the member blocked comes with relationshipActions.contactStatus member_blocked.
 * POST /api/intents/{memberlogin} {"metadata": ..., "data": {"profileid", "type": "shortlisted", "lists": [{"listid"}]}}
 *     -> {"data": {"profileid", "type", "listid"}}: the profile's options menu puts the profile on the
 *        member's shortlist (the list named, or else the member's first, made when there is none).
 *     {"data": {"profileid", "type": "blocked"}} -> {"data": {"profileid", "type"}}: the member blocks
 *        the profile (BackendStore.blocked).
 *        400 without a profileid or for another type. Needs the member's session.
 * PUT /api/consents/{memberlogin} {"data": {"consent": "Y"|"N", "source"}} -> {"data": {"consent"}}: the
 *     member's verification badge shown to all or to no one (BackendStore.consents), which the batch's
 *     consents part serves back. 400 for another value. Needs the member's session.
 * POST /api/misuse/{memberlogin} {"metadata": ..., "data": {"profileid", "category", "message", "type": "blocked"}}
 *     -> 200: the member reports the profile's misuse (BackendStore.misuseReports), which blocks it.
 *        400 without a known profileid or without a category. Needs the member's session.
 */
object ProfileArea : BackendArea {
    override fun install(router: Router, store: BackendStore) {
        router.post("/api/intents/{memberlogin}") { req ->
            val member = SessionArea.authorize(store, req, req.param("memberlogin")).let { (m, denied) -> denied?.let { return@post it }; m!! }
            val data = req.data()
            val profileId = data.get("profileid")?.takeIf { it.isJsonPrimitive }?.asString.orEmpty()
            val type = data.get("type")?.takeIf { it.isJsonPrimitive }?.asString.orEmpty()
            if (profileId.isNotEmpty() && type == "blocked") {
                store.blocked.getOrPut(member.memberlogin) { java.util.concurrent.ConcurrentHashMap.newKeySet() } += profileId
                return@post Reply.data(mapOf("profileid" to profileId, "type" to type))
            }
            if (profileId.isEmpty() || type != "shortlisted") return@post Reply.error(400, "Unknown profile option", "invalid_intent")
            val listId = data.getAsJsonArray("lists")?.firstOrNull { it.isJsonObject }?.asJsonObject?.get("listid")
                ?.takeIf { it.isJsonPrimitive }?.asString.orEmpty()
            val lists = store.shortlists.getOrPut(member.memberlogin) { java.util.concurrent.CopyOnWriteArrayList() }
            val list = lists.firstOrNull { it.id == listId } ?: lists.firstOrNull()
                ?: Shortlist("${member.memberlogin}-L1", "Shortlist").also { lists += it }
            if (profileId !in list.profiles) list.profiles += profileId
            Reply.data(mapOf("profileid" to profileId, "type" to type, "listid" to list.id))
        }
        router.post("/api/misuse/{memberlogin}") { req ->
            val member = SessionArea.authorize(store, req, req.param("memberlogin")).let { (m, denied) -> denied?.let { return@post it }; m!! }
            val data = req.data()
            fun text(key: String) = data.get(key)?.takeIf { it.isJsonPrimitive }?.asString.orEmpty()
            val profileId = text("profileid")
            if (store.members[profileId] == null || text("category").isEmpty()) return@post Reply.error(400, "Unknown profile", "invalid_report")
            store.misuseReports += MisuseReport(member.memberlogin, profileId, text("category"), text("message"))
            Reply.data(mapOf("profileid" to profileId, "type" to "blocked"))
        }
        router.put("/api/consents/{memberlogin}") { req ->
            val member = SessionArea.authorize(store, req, req.param("memberlogin")).let { (m, denied) -> denied?.let { return@put it }; m!! }
            val consent = req.data().get("consent")?.takeIf { it.isJsonPrimitive }?.asString.orEmpty()
            if (consent != "Y" && consent != "N") return@put Reply.error(400, "Unknown consent", "invalid_consent")
            store.consents[member.memberlogin] = consent
            Reply.data(mapOf("consent" to consent))
        }
        router.get("/proxy/android/v1/api/android/profiles") { req ->
            val viewer = req.query["member"].orEmpty()
            SessionArea.authorize(store, req, viewer).second?.let { return@get it }
            val ids = req.query["profiles"].orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() }
            val blocked = store.blocked[viewer].orEmpty()
            val profiles = ids.mapNotNull { store.members[it] }.associate { m ->
                val page = page(store, m)
                m.memberlogin to if (m.memberlogin !in blocked) page
                    else page + ("relationshipActions" to (page["relationshipActions"] as Map<*, *>) + ("contactStatus" to "member_blocked"))
            }
            Reply.data(profiles)
        }
    }

    /** The member's profile with the profile page's sections. */
    fun page(store: BackendStore, m: Member): Map<String, Any?> = HomeArea.profile(store, m) + ("sections" to sections(store, m))

    private fun sections(store: BackendStore, m: Member): List<Map<String, Any?>> {
        val firstName = m.name.substringBefore(' ')
        val age = m.birthDate?.let { java.time.Period.between(java.time.LocalDate.parse(it), java.time.LocalDate.now()).years }
        val family = store.familyDetails[m.memberlogin]
        return listOfNotNull(
            m.about?.let { section("aboutYourselfv3", "About $firstName", listOf(null to it)) },
            section("basicDetailsv3", "Basic Details", listOf("Age" to age?.let { "$it yrs" }, "Height" to m.height, "Lives in" to m.city)),
            section("educationAndCareerv3", "Education & Career", listOf("Profession" to m.profession)),
            contactSection(store, m),
            family?.let {
                section("familyDetailsv3", "Family Details", listOf(
                    "Father's Occupation" to it.fatherProfession, "Mother's Occupation" to it.motherProfession,
                    "Brothers" to it.brothers, "Sisters" to it.sisters, "Native Place" to (it.nativePlace ?: it.nativeCity),
                ))
            },
        ).filter { (it["data"] as List<*>).isNotEmpty() }.mapIndexed { i, it -> it + ("priority" to i) }
    }

    /**
     * The contact details section: the member's number and email masked (ContactsArea shows them
     * whole), with the "View Contact" call to action (footer action viewContact).
     */
    private fun contactSection(store: BackendStore, m: Member): Map<String, Any?> {
        val card = store.contactCards[m.memberlogin] ?: ContactCard(email = m.email)
        fun mask(v: String, keep: Int) = if (v.isBlank()) null else v.take(keep) + v.drop(keep).map { if (it.isLetterOrDigit()) 'X' else it }.joinToString("")
        return section("contactDetailv3", "Contact Details", listOf(
            "Contact No." to mask(card.mobile, 6), "Email ID" to mask(card.email.substringBefore('@'), 0)?.let { it + "@" + card.email.substringAfter('@') },
        )) + ("footer" to mapOf("action_type" to "viewContact", "action_display" to "View Contact", "value" to null, "action_data" to null, "icon" to null))
    }

    /** A section of [key] with its rows (title, value); rows without a value are left out. */
    private fun section(key: String, title: String, rows: List<Pair<String?, String?>>): Map<String, Any?> = mapOf(
        "section" to key, "title" to title,
        "data" to rows.filter { !it.second.isNullOrBlank() }.map { (t, v) -> mapOf("title" to t, "value" to v, "type" to "text", "match" to false, "icon" to null) },
    )
}
