/*
 * Builds event metadata for relationship requests. Most of the serialized fields are computed at
 * construction from the transient MetaKey and event mode, plus the OS constant and the decoded
 * entry point.
 */
package com.zalvara.android.data.network.soa_api.request

import com.google.gson.annotations.SerializedName
import com.zalvara.android.data.models.relationship.MetaKey
import com.zalvara.android.utils.constants.AppConstants
import app.di4.EntryPointHolder
import kotlin.jvm.Transient

data class MetaData(
    val key: String = "",
    val se: String = "",
    @Transient
    val _eventMode: EventMode = EventMode.UNKNOWN,
    @Transient
    val metaKey: MetaKey
) {
    val platform: String = AppConstants.OS
    /**
     * evt_loc/event_loc and evt_ref/event_referrer carry the same values under two key names.
     */
    val evt_loc = metaKey.prinoVan.eventLocation
    val evt_ref = metaKey.prinoVan.eventSource
    val temp = metaKey.temp

    /**
     * An UNKNOWN mode is serialized as an empty string rather than its value.
     */
    val event_mode: String = if (_eventMode != EventMode.UNKNOWN) {
        _eventMode.value
    } else {
        ""
    }

    val entry_point: String? = EntryPointHolder.getDecodedEntryPoint()
    val event_loc: String? = metaKey.prinoVan.eventLocation
    val event_referrer: String? = metaKey.prinoVan.eventSource
    /**
     * An empty source falls back to actionSource. For example, source "" with actionSource "feed"
     * gives "feed".
     */
    val source: String? = if (metaKey.prinoVan.source.isNotEmpty()) {
        metaKey.prinoVan.source
    } else {
        metaKey.prinoVan.actionSource
    }
    val channel: String? = metaKey.prinoVan.channel
    val from_action: String = metaKey.from_action

    @SerializedName("action_source")
    val actionSource = metaKey.prinoVan.actionSource
}
