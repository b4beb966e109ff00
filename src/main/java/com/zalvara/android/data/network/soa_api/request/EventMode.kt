package com.zalvara.android.data.network.soa_api.request

/**
 * How the member took the action a request carries, sent as MetaData's event_mode; UNKNOWN (no
 * mode known) is sent as an empty string.
 */
enum class EventMode(val value: String) {
    UNKNOWN("")
}
