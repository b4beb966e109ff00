// Backend stand-in: what home asks for when it opens (the tabs' counts, the daily recommendations).
package backend

/**
 * POST /api/batch/{memberlogin} (body: the count parts asked for, e.g. {"preferred": {...}, "invitations": {...}})
 *     -> each part asked for, with its count: the matches parts (preferred, broader_unviewed,
 *        recently_joined) count the members of the other gender; invitations counts the member's pending
 *        and accepted interests (InboxArea); parts the store keeps nothing for (viewed, near me, visitors,
 *        shortlist) count 0; recommendation is an empty list. The My Zalvara batch's parts: memberData is
 *        the member's own profile as a list of one (see [profile]), appData names the landing screen
 *        home opens on (the daily recommendations), the app config (with the payments helpline,
 *        `BackendStore.paymentTelephone`) and the chat service's app
 *        (`BackendStore.chatApp`), and, for a member put in experiments (`BackendStore.experiments`), their
 *        buckets ("experiment") with the calls and live blocks' buckets ("video_call", "voice_call",
 *        "zalvara_live_event", "zalvara_live_camera_options": `bucketFor` the app's keys of them);
 *        viewConfig switches the ID verification dock ("digitalid_verification") on while the member has
 *        sent no ID (`BackendStore.digitalIds`), off after, and the email one ("email_verification") on while the
 *        member's email awaits confirmation (`BackendStore.unconfirmedEmails`); connectDraftList lists the canned
 *        connect messages ({"message": [{"default": "Y"|"N", "message"}]}, `BackendStore.cannedConnectMessages`,
 *        the first the default); its other parts come back without data. The account settings' batch: phone_settings and privacy
 *        (who may see the member's number, OtpArea).
 * GET .../dr/v1/daily-recommendations/{memberlogin}
 *     -> {"data": {"actionNotTaken", "totalCount", "remainingTime", "profiles"}}: the day's batch, the
 *        members of the other gender that the member and they have not yet acted on (no interest either
 *        way), by memberlogin, each {"profileid", "action": "", "actionDate": 0, "recorddate"}; due again
 *        in a day.
 * GET /api/searches/my-matches/{memberlogin}?limit_per_page=..&page=..
 *     -> {"data": [profiles], "paginator", "search": {"count"}, "featured": []}: the members of the other
 *        gender who suit the member's partner preferences (PreferencesArea.suits), a page of
 *        limit_per_page (10 if absent) at a time.
 * GET /api/searches/{memberlogin}?type=..&limit_per_page=..&page=..
 *     -> the same page for the searches the batch counts as matches (recently-joined, preferred,
 *        broader); for shortlisted (with list_id), the members on that shortlist of the member's
 *        (`BackendStore.shortlists`; all her shortlists when none is named); none for other types. Profiles (both searches) are whole: see [profile]. With the
 *        key of a search by criteria (SearchArea): that search's page.
 * GET /api/searches/near-me/{memberlogin}?limit_per_page=..&page=..
 *     -> the members of the other gender in the member's city (none when the member gave no city).
 * GET /api/shortlists/{memberlogin}
 *     -> {"data": {"lists": [{"listid", "list_name", "count"}]}}: the member's shortlists, oldest first.
 * POST /api/shortlists/{memberlogin}  body {"data": {"list_name"}}
 *     -> {"data": {"id", "list_name"}}: a new empty shortlist of the member (a name is needed: 400).
 * GET /api/pages/{memberlogin}/banner-profiles?limit_per_page=..
 *     -> {"data": [{"banner_details", "account", "basic", "photo_details"}]}: the members who accepted the member's
 *        interest (InboxArea), latest first, for the premium banners, with their photos ([photoDetails]).
 * GET /webview-redirect?redirect_page=..
 *     -> the web handler's page that the redirect leads to (HTML): help-support; 404 for a page it has not.
 * GET /api/pages/{memberlogin}/prompt
 *     -> {"data": {"offer_code", "offer_details": [{"type", "value"}]}}: the member's offer
 *        (`BackendStore.offers`); no code and no details when there is none.
 * All these need the member's session (X-Access-Token). Without a session:
 * GET /api/config/error-messages?version=..
 *     -> {"data": {"version", "message_feed": {shortcode: {"default": {"header", "message"}}}}}: the
 *        store's error texts (`BackendStore.errorTexts`) under a version made from their content;
 *        an empty feed when the app already holds that version.
 * GET /api/lookups?version=..
 *     -> {"data": {"version", "lookups"}}: the store's lookup tables when they are newer than the
 *        version asked, else only their version (lookups null).
 * GET /api/lookup/fields-options?version=..
 *     -> {"lookup_values": {"version", "partner_preference": {table: [{"value": [..], "display_value"}]}}}
 *        (no "data" wrapper): the partner preference pickers' options, the store's lookup tables that
 *        are plain option lists (`partnerOptionTables`), when the version asked is not the store's;
 *        else {"lookup_values": null}.
 */
object HomeArea : BackendArea {
    private val matchParts = setOf("preferred", "broader_unviewed", "recently_joined")

    /** The partner preference option lists that are plain {value, display_value} lists. */
    private val partnerOptionTables = listOf(
        "age", "children", "diet", "education", "education_area", "height", "manglik", "marital_status",
        "mother_tongue", "photograph", "relationship", "residency_status", "working_with", "disability", "gotra",
    )
    private const val DAY_SECONDS = 24L * 60 * 60

    /** The landing screen the server names for home (the app's own default: the daily recommendations). */
    private const val LANDING_SCREEN = "daily_recommendations"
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

    /** The member's experiment buckets, with the blocks the app reads beside them; none when the member is in none. */
    private fun experiments(store: BackendStore, memberlogin: String): Map<String, Any> {
        val buckets = store.experiments[memberlogin]?.toSortedMap().orEmpty()
        if (buckets.isEmpty()) return emptyMap()
        fun block(key: String) = mapOf("bucket" to store.bucketFor(memberlogin, key))
        return mapOf(
            "experiment" to buckets.mapValues { mapOf("bucket" to it.value) },
            "video_call" to block("zalvara_meet"),
            "voice_call" to block("zalvara_meet"),
            "zalvara_live_event" to block("FenteRioMonetizationBucket"),
            "zalvara_live_camera_options" to block("FenteRioCameraOptionBucket"),
        )
    }

    override fun install(router: Router, store: BackendStore) {
        router.post("/api/batch/{memberlogin}") { req ->
            val member = SessionArea.authorize(store, req, req.param("memberlogin")).let { (m, denied) -> denied?.let { return@post it }; m!! }
            val matches = store.members.values.count { it.gender != member.gender && store.isListed(it) }
            val reply = req.json().keySet().associateWith { part ->
                when (part) {
                    "invitations" -> mapOf("data" to invitationCounts.associateWith { inviteCount(store, member.memberlogin, it) })
                    "recommendation" -> mapOf("data" to emptyList<Any>())
                    "phone_settings" -> OtpArea.phoneSettingsPart(store, member.memberlogin)
                    "privacy" -> OtpArea.privacyPart(store, member.memberlogin)
                    "consents" -> mapOf("data" to mapOf("consent" to store.consents[member.memberlogin]))
                    "memberData" -> mapOf("data" to listOf(profile(store, member) + mapOf(
                        "contact" to mapOf("email_verified" to (member.memberlogin !in store.unconfirmedEmails)),
                        "verification" to mapOf("is_digital_id_proof_verified" to store.digitalIds.containsKey(member.memberlogin), "shield_state" to "",
                            "verified_proofs" to listOfNotNull(store.digitalIds[member.memberlogin]?.type)))))
                    "appData" -> mapOf("data" to mapOf(
                        "landing_view" to mapOf("landing_screen" to LANDING_SCREEN),
                        "app_config" to appConfig(store),
                        "cometchat" to mapOf("appId" to store.chatApp.appId, "region" to store.chatApp.region),
                    ) + experiments(store, member.memberlogin))
                    "connectDraftList" -> mapOf("data" to mapOf("message" to store.cannedConnectMessages.mapIndexed { i, text ->
                        mapOf("default" to if (i == 0) "Y" else "N", "message" to text) }))
                    "viewConfig" -> mapOf("data" to mapOf("dock" to listOf(
                        mapOf("id" to "digitalid_verification", "status" to !store.digitalIds.containsKey(member.memberlogin)),
                        mapOf("id" to "email_verification", "status" to (member.memberlogin in store.unconfirmedEmails)),
                    )))
                    else -> mapOf("search" to mapOf("count" to if (part in matchParts) matches else 0))
                }
            }
            Reply.json(reply)
        }
        router.get("/dr/v1/daily-recommendations/{memberlogin}") { req ->
            val member = SessionArea.authorize(store, req, req.param("memberlogin")).let { (m, denied) -> denied?.let { return@get it }; m!! }
            val now = System.currentTimeMillis() / 1000
            val batch = OnboardingArea.candidates(store, member)
            val profiles = batch.map { mapOf("profileid" to it.memberlogin, "action" to "", "actionDate" to 0L, "recorddate" to now) }
            Reply.data(mapOf("actionNotTaken" to batch.size, "totalCount" to batch.size, "remainingTime" to DAY_SECONDS, "profiles" to profiles))
        }
        router.get("/api/searches/my-matches/{memberlogin}") { req ->
            val member = SessionArea.authorize(store, req, req.param("memberlogin")).let { (m, denied) -> denied?.let { return@get it }; m!! }
            val matches = store.members.values.filter { store.isListed(it) && PreferencesArea.suits(store, member, it) }.sortedBy { it.memberlogin }
            val limit = req.query["limit_per_page"]?.toIntOrNull() ?: 10
            val page = req.query["page"]?.toIntOrNull() ?: 1
            val profiles = matches.drop((page - 1) * limit).take(limit).map { profile(store, it) }
            Reply.json(mapOf(
                "code" to 200, "data" to profiles, "featured" to emptyList<Any>(),
                "paginator" to mapOf("key" to "page", "pageLimit" to limit, "page" to page, "totalCount" to matches.size),
                "search" to mapOf("total" to matches.size, "count" to matches.size),
            ))
        }
        router.get("/api/searches/{memberlogin}") { req ->
            val member = SessionArea.authorize(store, req, req.param("memberlogin")).let { (m, denied) -> denied?.let { return@get it }; m!! }
            req.query["key"]?.let { store.searches[it] }?.takeIf { it.memberlogin == member.memberlogin }?.let { return@get SearchArea.page(store, it, req) }
            val found = when (req.query["type"]) {
                in matchSearchTypes -> store.members.values.filter { it.gender != member.gender && store.isListed(it) }.sortedBy { it.memberlogin }
                "shortlisted" -> shortlisted(store, member, req.query["list_id"])
                else -> emptyList()
            }
            val limit = req.query["limit_per_page"]?.toIntOrNull()?.coerceAtLeast(1) ?: 10
            val page = req.query["page"]?.toIntOrNull() ?: 1
            Reply.json(mapOf(
                "code" to 200, "data" to found.drop((page - 1) * limit).take(limit).map { profile(store, it) },
                "paginator" to mapOf("key" to "page", "pageLimit" to (found.size + limit - 1) / limit, "page" to page, "totalCount" to found.size),
                "search" to mapOf("total" to found.size, "count" to found.size),
            ))
        }
        router.get("/api/searches/near-me/{memberlogin}") { req ->
            val member = SessionArea.authorize(store, req, req.param("memberlogin")).let { (m, denied) -> denied?.let { return@get it }; m!! }
            val near = store.members.values.filter { it.gender != member.gender && store.isListed(it) && member.city != null && it.city.equals(member.city, true) }.sortedBy { it.memberlogin }
            val limit = req.query["limit_per_page"]?.toIntOrNull()?.coerceAtLeast(1) ?: 10
            val page = req.query["page"]?.toIntOrNull() ?: 1
            Reply.json(mapOf(
                "code" to 200, "data" to near.drop((page - 1) * limit).take(limit).map { profile(store, it) },
                "paginator" to mapOf("key" to "page", "pageLimit" to (near.size + limit - 1) / limit, "page" to page, "totalCount" to near.size),
                "search" to mapOf("total" to near.size, "count" to near.size),
            ))
        }
        router.get("/api/shortlists/{memberlogin}") { req ->
            val member = SessionArea.authorize(store, req, req.param("memberlogin")).let { (m, denied) -> denied?.let { return@get it }; m!! }
            val lists = store.shortlists[member.memberlogin].orEmpty().toList()
            Reply.data(mapOf("lists" to lists.map { mapOf("listid" to it.id, "list_name" to it.name, "count" to it.profiles.size) }))
        }
        router.post("/api/shortlists/{memberlogin}") { req ->
            val member = SessionArea.authorize(store, req, req.param("memberlogin")).let { (m, denied) -> denied?.let { return@post it }; m!! }
            val name = req.data().get("list_name")?.takeIf { it.isJsonPrimitive }?.asString?.trim().orEmpty()
            if (name.isEmpty()) return@post Reply.error(400, "Please give the list a name", "list_name_required")
            val lists = store.shortlists.getOrPut(member.memberlogin) { java.util.concurrent.CopyOnWriteArrayList() }
            val list = Shortlist("${member.memberlogin}-L${lists.size + 1}", name)
            lists += list
            Reply.data(mapOf("id" to list.id, "list_name" to list.name))
        }
        router.get("/api/pages/{memberlogin}/banner-profiles") { req ->
            val member = SessionArea.authorize(store, req, req.param("memberlogin")).let { (m, denied) -> denied?.let { return@get it }; m!! }
            val accepted = store.interests.filter { it.from == member.memberlogin && it.status == Interest.ACCEPTED }
                .sortedByDescending { it.sentAt }.mapNotNull { i -> store.members[i.to]?.let { it to i } }
            val limit = req.query["limit_per_page"]?.toIntOrNull() ?: 10
            Reply.data(accepted.take(limit).map { (m, i) ->
                mapOf(
                    "banner_details" to mapOf("banner_type" to "accepted", "action_date_uts" to i.sentAt / 1000),
                    "account" to mapOf("memberlogin" to m.memberlogin),
                    "basic" to mapOf("username" to m.memberlogin, "display_name" to m.name, "first_name" to m.name.substringBefore(' '), "gender" to m.gender),
                    "photo_details" to photoDetails(m),
                )
            })
        }
        router.get("/api/pages/{memberlogin}/prompt") { req ->
            val member = SessionArea.authorize(store, req, req.param("memberlogin")).let { (m, denied) -> denied?.let { return@get it }; m!! }
            val offer = store.offers[member.memberlogin]
            Reply.data(mapOf(
                "offer_code" to offer?.code,
                "offer_details" to offer?.details.orEmpty().map { (type, value) -> mapOf("type" to type, "value" to value) },
            ))
        }
        router.get("/webview-redirect") { req ->
            val page = webPages[req.query["redirect_page"]] ?: return@get Reply.error(404, "No such page: ${req.query["redirect_page"]}", "not_found")
            Reply(200, page, "text/html; charset=utf-8")
        }
        router.get("/api/config/error-messages") { req ->
            val texts = store.errorTexts.toSortedMap()
            val version = if (texts.isEmpty()) "0" else Integer.toHexString(texts.hashCode())
            val feed = if (req.query["version"] == version) emptyMap() else texts.mapValues { (_, t) -> mapOf("default" to mapOf("header" to t.header, "message" to t.message)) }
            Reply.data(mapOf("version" to version, "message_feed" to feed))
        }
        router.get("/api/lookups") { req ->
            val lookups = store.lookups
            val asked = req.query["version"]?.toFloatOrNull() ?: -1f
            Reply.data(mapOf("version" to lookups.version, "lookups" to lookups.tables.takeIf { lookups.version > asked }))
        }
        router.get("/api/lookup/fields-options") { req ->
            val lookups = store.lookups
            val version = lookups.version.toString()
            if (req.query["version"] == version) return@get Reply.json(mapOf("lookup_values" to null))
            val tables = partnerOptionTables.filter { lookups.tables.has(it) }.associateWith { name ->
                lookups.tables.getAsJsonArray(name).map { it.asJsonObject }.map { o ->
                    val value = o.get("value")
                    mapOf(
                        "value" to if (value.isJsonArray) value.asJsonArray.map { it.asString } else listOf(value.asString),
                        "display_value" to (o.get("display_value") ?: o.get("label")).asString,
                    )
                }
            }
            Reply.json(mapOf("lookup_values" to mapOf("version" to version, "partner_preference" to tables)))
        }
    }

    /**
     * The app settings' app_config: no payment by both parties, the payments helpline of the store's settings,
     * the server's time zone, no update, no auto move.
     */
    private fun appConfig(store: BackendStore) = mapOf(
        "both_party_pay" to false, "payment_telephone" to store.paymentTelephone, "server_timezone" to java.util.TimeZone.getDefault().id, "track_snowplow" to false,
        "upload_webp" to false, "is_app_update_available" to false, "duration" to 0,
        "android_auto_move" to mapOf("enable" to false), "is_ct_enabled" to false,
    )

    /** The profiles on the member's shortlist named (all the member's shortlists when none is named or known), in the order added. */
    private fun shortlisted(store: BackendStore, member: Member, listId: String?): List<Member> {
        val lists = store.shortlists[member.memberlogin].orEmpty()
        val named = lists.filter { it.id == listId }.ifEmpty { lists }
        return named.flatMap { it.profiles }.distinct().mapNotNull { store.members[it] }
    }

    /** The photo a member without photos is shown with (by gender). */
    private fun noPhoto(m: Member) = "https://example.com/photos/no-photo-${m.gender.lowercase()}.png"

    /**
     * A member's photos in the form the SOA profile answers use (photo_details: status, count and each photo's
     * domain_name and sizes): the member's photos, or the photo a member without photos is shown with.
     */
    fun photoDetails(m: Member): Map<String, Any> {
        val photos = m.photos.ifEmpty { listOf(noPhoto(m)) }
        return mapOf(
            "status" to if (m.photos.isEmpty()) "coming_soon" else "show_photo", "count" to m.photos.size,
            "photos" to photos.map { mapOf("domain_name" to "", "small" to it, "medium" to it, "large" to it) },
        )
    }

    /** The web handler's pages (GET /webview-redirect?redirect_page=..): the page each redirect leads to. */
    private val webPages = mapOf(
        "help-support" to "<html><head><title>Help and support</title></head><body><h1>Help and support</h1>" +
            "<p>Write to us at support@example.com.</p></body></html>",
    )

    /** The searches by type that list the members of the other gender (the batch counts them as matches). */
    private val matchSearchTypes = setOf("recently-joined", "preferred", "broader")

    /**
     * A member's profile as the lists read it (the app's Profile: basic, account, briefInfo, chatDetails,
     * other, location (no NRI-plus member here), photoDetails, relationshipActions, sections, verification): name, gender, age from the date
     * of birth, height, profession, city, and the member's photos (none: the status says they are coming soon).
     */
    fun profile(store: BackendStore, m: Member): Map<String, Any?> {
        val age = m.birthDate?.let { java.time.Period.between(java.time.LocalDate.parse(it), java.time.LocalDate.now()).years }
        val online = store.sessions.containsValue(m.memberlogin)
        return mapOf(
            "id" to m.memberlogin,
            "basic" to mapOf(
                "age" to (age ?: 0), "displayName" to m.name, "firstName" to m.name.substringBefore(' '),
                "lastName" to m.name.substringAfter(' ', "").ifEmpty { null }, "gender" to m.gender,
                "username" to m.memberlogin, "displayNameChat" to m.name,
            ),
            "account" to mapOf(
                "astro_profile" to false, "hidden" to false, "memberlogin" to m.memberlogin, "membership" to emptyList<String>(),
                "membershipTag" to "free", "postedBy" to "Self", "screened" to true, "status" to "active",
                "is_premium" to (PaymentArea.activeMembership(store, m.memberlogin) != null),
            ),
            "briefInfo" to mapOf(
                "age" to (age?.let { "$it yrs" } ?: ""), "height" to (m.height ?: ""), "profession" to m.profession,
                "motherTongue" to "", "location" to (m.city ?: ""),
            ),
            "chatDetails" to mapOf("icon_status" to if (online) "Online" else "Offline", "lastonlinestatus_time" to 0L),
            "other" to mapOf("se" to "", "is_name_lock" to false, "maskNewProfile" to false),
            "location" to mapOf("nri_plus" to false),
            "photoDetails" to if (m.photos.isEmpty()) mapOf("displayStatus" to "coming_soon", "photos" to emptyList<Any>(), "status" to "coming_soon", "count" to 0)
                else mapOf("displayStatus" to "show_photo", "status" to "show_photo", "count" to m.photos.size,
                    "photos" to m.photos.mapIndexed { i, url -> mapOf("smallImage" to url, "mediumImage" to url, "semiLargeImage" to url, "isProfilePhoto" to (i == 0)) }),
            "relationshipActions" to mapOf(
                "can_cancel" to false, "can_chat" to online, "can_send_reminder" to false, "contactStatus" to "not_contacted",
                "maybe" to false, "ignored" to false, "canCommunicate" to true, "block_connect" to false,
                "just_joined" to false, "is_reported" to false, "is_filtered" to false, "is_super" to false,
            ),
            "sections" to emptyList<Any>(),
            "verification" to mapOf("is_digital_id_proof_verified" to false, "shield_state" to "", "verified_proofs" to emptyList<String>()),
        )
    }
}
