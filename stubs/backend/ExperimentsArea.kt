// Backend stand-in: A/B experiment assignments of members.
package backend

/**
 * GET /api/config/user/{memberlogin}?fieldset=experiment
 *     -> {"data":{"experiment":{key:{"bucket":..}}}}: the member's bucket in every running experiment
 * GET /api/config/ab-exp/{memberlogin}?cids=a,b&analytical_cids=c
 *     -> {"campaigns":{key:{"bucket":..,"analytical_group":..}}}: the named experiments
 * PUT /api/config/ab-exp/{memberlogin}  {"data":{key:bucket,...}} -> sets buckets (for tests/tools)
 * A bucket not set is chosen once per member and key by BackendStore.bucketFor.
 */
object ExperimentsArea : BackendArea {
    override fun install(router: Router, store: BackendStore) {
        router.get("/api/config/user/{memberlogin}") { req ->
            val login = req.param("memberlogin")
            SessionArea.authorize(store, req, login).second?.let { return@get it }
            val fieldset = req.query["fieldset"] ?: "experiment"
            if (fieldset != "experiment") return@get Reply.error(400, "Unknown fieldset $fieldset", "invalid_fieldset")
            val buckets = store.experimentKeys.sorted().associateWith { mapOf("bucket" to store.bucketFor(login, it)) }
            Reply.data(mapOf("experiment" to buckets))
        }
        router.get("/api/config/ab-exp/{memberlogin}") { req ->
            val login = req.param("memberlogin")
            SessionArea.authorize(store, req, login).second?.let { return@get it }
            fun ids(name: String) = req.query[name].orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() }
            val campaigns = linkedMapOf<String, Map<String, String>>()
            ids("cids").forEach { campaigns[it] = mapOf("bucket" to store.bucketFor(login, it)) }
            ids("analytical_cids").forEach {
                val bucket = store.bucketFor(login, it)
                campaigns[it] = mapOf("bucket" to bucket, "analytical_group" to "$it-$bucket")
            }
            Reply.json(mapOf("campaigns" to campaigns))
        }
        router.put("/api/config/ab-exp/{memberlogin}") { req ->
            val login = req.param("memberlogin")
            SessionArea.authorize(store, req, login).second?.let { return@put it }
            val d = req.data()
            d.entrySet().forEach { (k, v) -> store.setBucket(login, k, v.asString) }
            Reply.data(store.experiments[login].orEmpty().toSortedMap())
        }
    }
}
