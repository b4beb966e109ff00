package chatlist

import app.tracking8.EventContext

/**
 * A profile of a chat list the member wants to report: its id, the journey it was reached by,
 * and the extras the report screen opens with.
 */
data class ReportMisuseData(
    val profileId: String,
    val prinoVan: EventContext,
    val intentExtras: Map<String, String> = emptyMap(),
)
