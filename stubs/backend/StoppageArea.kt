// Backend stand-in: the promotional stop page home asks for at launch, and the satisfaction survey it leads to.
package backend

/** One answer to a satisfaction survey, as the app sent it. */
data class CsatAnswer(val survey: String, val rating: Int, val suggestion: String, val premium: Boolean)

/**
 * GET /api/stoppage/{memberlogin}?app_launch=..
 *     -> {"data": {"promotional_stop_page": {"landing_url", "specialpromoname"}}} while the member is due a
 *        satisfaction survey (`BackendStore.csatDue`), the page's url the survey's; {"data": null} when not.
 *        Needs the member's session.
 * GET /api/stop-page/csat/{memberlogin}?..
 *     -> {"status": "200", "data": {"type"}}: the survey page, "free" for a member with no running
 *        membership, else the membership's plan code; the survey is then no longer due (shown once).
 *        {"status": "404"} when none is due.
 * GET /stop-page/save-csat-survey?rating=..&suggestion=..&survey_no=..&isPremium=Y|N
 *     -> {"data": {"survey_no", "answers"}}: the answer is kept (`BackendStore.csatAnswers`), answers counts
 *        the survey's answers; 400 for a rating outside 1-5.
 */
object StoppageArea : BackendArea {
    override fun install(router: Router, store: BackendStore) {
        router.get("/api/stoppage/{memberlogin}") { req ->
            val login = req.param("memberlogin")
            SessionArea.authorize(store, req, login).second?.let { return@get it }
            val page = if (login in store.csatDue)
                mapOf("promotional_stop_page" to mapOf("landing_url" to "/api/stop-page/csat/$login", "specialpromoname" to "csat"))
            else null
            Reply.data(page)
        }
        router.get("/api/stop-page/csat/{memberlogin}") { req ->
            val login = req.param("memberlogin")
            if (!store.csatDue.remove(login)) return@get Reply.json(mapOf("status" to "404"))
            val type = PaymentArea.activeMembership(store, login)?.planCode ?: "free"
            Reply.json(mapOf("status" to "200", "data" to mapOf("type" to type)))
        }
        router.get("/stop-page/save-csat-survey") { req ->
            val rating = req.query["rating"]?.toIntOrNull()
            if (rating == null || rating !in 1..5) return@get Reply.error(400, "Please choose a rating", "rating_required")
            val survey = req.query["survey_no"].orEmpty()
            store.csatAnswers += CsatAnswer(survey, rating, req.query["suggestion"].orEmpty(), req.query["isPremium"] == "Y")
            Reply.data(mapOf("survey_no" to survey, "answers" to store.csatAnswers.count { it.survey == survey }))
        }
    }
}
