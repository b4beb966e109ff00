package report

import app.tracking8.EventContext

/** The report-misuse screen's input: the member reported, the request's parameters and the journey. */
data class ProfileDetailsParams(
    val profileId: String,
    val params: Map<String, String>,
    val journey: EventContext
)
