/*
 * Carries an event payload as a string-keyed map of arbitrary values.
 */
package com.zalvara.android.data.network.soa_api.tracking.request.trackEvents

data class EventBody(
    val data: Map<String, Any>
)
