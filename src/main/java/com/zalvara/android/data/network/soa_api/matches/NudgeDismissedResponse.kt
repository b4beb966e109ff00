package com.zalvara.android.data.network.soa_api.matches

/**
 * The answer to dismissing the most-preferred toggle nudge; the app only checks that it arrived.
 */
data class NudgeDismissedResponse(
    val status: String? = null,
    val message: String? = null,
)
