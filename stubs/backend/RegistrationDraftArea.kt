// Backend stand-in: what the redesigned second registration step (pages 2.1-2.5) reads and keeps beside
// the profile: its draft, the pages reached, the member's contact number and a first "about me".
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.concurrent.CopyOnWriteArrayList

/**
 * All on the member's session (X-Access-Token; another member's login: 403, none: 401):
 * PUT /api/profiles/{memberlogin}/draft  {"data": {"basic", "family", "location", "education", ...}}
 *      -> {"data": ["saved"]}: the member's draft is replaced by the one sent.
 * GET /api/profiles/{memberlogin}/draft  -> {"data": [draft]} with the draft last saved (its
 *      "profileid" the member's login), {"data": []} when none was.
 * POST /api/track/{memberlogin}/reg-events  {"data": {"page", "platform", ...}} -> {"data": "saved"}:
 *      the page is added to the pages the member reached.
 * GET /api/contact/{memberlogin}?profileids=..  -> {"data": [{"profileid", "details": {"mobile"}}]}:
 *      the mobile number she registered with ("" when none).
 * GET /api/profiles/{memberlogin}/about-me-template  -> {"data": {"about_me"}}: a first text made
 *      from what she gave (her profile, else her draft): name, city, education and work.
 */
object RegistrationDraftArea : BackendArea {

    override fun install(router: Router, store: BackendStore) {
        router.put("/api/profiles/{memberlogin}/draft") { req ->
            val member = SessionArea.authorize(store, req, req.param("memberlogin")).let { (m, denied) -> denied?.let { return@put it }; m!! }
            store.regDrafts[member.memberlogin] = req.data()
            Reply.data(listOf("saved"))
        }
        router.get("/api/profiles/{memberlogin}/draft") { req ->
            val member = SessionArea.authorize(store, req, req.param("memberlogin")).let { (m, denied) -> denied?.let { return@get it }; m!! }
            val drafts = JsonArray()
            store.regDrafts[member.memberlogin]?.let { saved ->
                drafts.add(saved.deepCopy().apply { addProperty("profileid", member.memberlogin) })
            }
            Reply.json(JsonObject().apply { add("data", drafts) })
        }
        router.post("/api/track/{memberlogin}/reg-events") { req ->
            val member = SessionArea.authorize(store, req, req.param("memberlogin")).let { (m, denied) -> denied?.let { return@post it }; m!! }
            val page = req.data().get("page")?.takeIf { it.isJsonPrimitive }?.asString
                ?: return@post Reply.error(400, "No page given", "page_required")
            store.regEvents.getOrPut(member.memberlogin) { CopyOnWriteArrayList() }.add(page)
            Reply.data("saved")
        }
        router.get("/api/contact/{memberlogin}") { req ->
            val member = SessionArea.authorize(store, req, req.param("memberlogin")).let { (m, denied) -> denied?.let { return@get it }; m!! }
            val mobile = store.registrations[member.memberlogin]?.mobile.orEmpty()
            Reply.data(listOf(mapOf("profileid" to member.memberlogin, "details" to mapOf("mobile" to mobile))))
        }
        router.get("/api/profiles/{memberlogin}/about-me-template") { req ->
            val member = SessionArea.authorize(store, req, req.param("memberlogin")).let { (m, denied) -> denied?.let { return@get it }; m!! }
            val registration = store.registrations[member.memberlogin]
            val details = store.regDrafts[member.memberlogin]?.let(RegistrationArea::sectionValues).orEmpty() + registration?.details.orEmpty()
            val text = listOfNotNull(
                "I am ${registration?.firstName ?: member.name}" + (details["city"]?.let { ", living in $it" } ?: "") + ".",
                details["education"]?.let { "I have studied $it" + (details["college"]?.let { c -> " at $c" } ?: "") + "." },
                details["working_as"]?.let { "I work as $it" + (details["company"]?.let { c -> " at $c" } ?: "") + "." },
            ).joinToString(" ")
            Reply.data(mapOf("about_me" to text))
        }
    }
}
