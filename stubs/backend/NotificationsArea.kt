// Backend stand-in: the member's notification centre (the alerts kept for each member in the store).
package backend

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/** A notification kept for member [to] about something member [from] did ([type], the server's snake_case name). */
data class StoredNotification(
    val from: String,
    val to: String,
    val type: String,
    val recordDate: String = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")),
    @Volatile var viewed: Boolean = false,
    @Volatile var pushed: Boolean = false,
)

/**
 * GET /api/notifications/{memberlogin}?type=alert&include_declined=Y|N&mark_as_viewed=Y|N&limit_per_page=..&page=..
 *     -> {"data": {"total_count", "unviewed_count", "notifications": {"data": [{"notifications": {...},
 *        "basic": {...}, "photo_details": {...}}]}}}: the store's notifications for the member whose
 *        sender is a member, newest first (declined invitations left out unless include_declined=Y),
 *        a page of limit_per_page (20 if absent) at a time, each with its sender's basic details and
 *        photos (the store keeps none: the status asks for a photo). unviewed_count counts those not yet viewed before this call;
 *        with mark_as_viewed=Y the page's notifications are then marked viewed.
 * Needs the member's session (X-Access-Token).
 */
object NotificationsArea : BackendArea {
    private const val DECLINED = "contacts_declined"

    override fun install(router: Router, store: BackendStore) {
        router.get("/api/notifications/{memberlogin}") { req ->
            val member = SessionArea.authorize(store, req, req.param("memberlogin")).let { (m, denied) -> denied?.let { return@get it }; m!! }
            val includeDeclined = req.query["include_declined"].equals("Y", ignoreCase = true)
            val all = store.notifications
                .filter { it.to == member.memberlogin && store.members.containsKey(it.from) }
                .filter { includeDeclined || it.type != DECLINED }
                .sortedByDescending { it.recordDate }
            val unviewed = all.count { !it.viewed }
            val limit = req.query["limit_per_page"]?.toIntOrNull()?.takeIf { it > 0 } ?: 20
            val page = req.query["page"]?.toIntOrNull()?.takeIf { it > 0 } ?: 1
            val shown = all.drop((page - 1) * limit).take(limit)
            val entries = shown.map { n ->
                val sender = store.members.getValue(n.from)
                mapOf(
                    "notifications" to mapOf(
                        "from" to n.from, "to" to n.to, "notification_type" to n.type,
                        "viewed" to if (n.viewed) "Y" else "N", "pushed" to if (n.pushed) "Y" else "N",
                        "record_date" to n.recordDate, "update_date" to n.recordDate,
                    ),
                    "basic" to mapOf(
                        "display_name" to sender.name, "first_name" to sender.name.substringBefore(' '),
                        "gender" to sender.gender, "username" to sender.memberlogin,
                    ),
                    "photo_details" to mapOf("photos" to emptyList<Any>(), "status" to "PHOTO_REQUEST", "count" to 0),
                )
            }
            if (req.query["mark_as_viewed"].equals("Y", ignoreCase = true)) shown.forEach { it.viewed = true }
            Reply.data(mapOf(
                "total_count" to all.size,
                "unviewed_count" to unviewed,
                "notifications" to mapOf("data" to entries),
            ))
        }
    }
}
