package com.zalvara.android.feature.match_pool_screens_soa.model

import android.os.Parcelable
import com.zalvara.android.feature.match_pool_screens_soa.data.network.model.contact_filters.CasteItem
import kotlinx.parcelize.Parcelize

/**
 * One chosen value of a partner-preference field: its name (the key the backend knows), the text
 * shown for it, the kind of field a parent value belongs to ("community", "state", "country"), the
 * key of the value, and for a child value (a caste under a community, a district under a state)
 * the parent value it belongs to.
 */
@Parcelize
data class MPValue(
    val name: String,
    val display_value: String? = null,
    val type: String? = null,
    val keyValue: String? = null,
    val parentMPValue: MPValue? = null
) : Parcelable {
    /** The key of the option this value belongs to. */
    val currentKey: String? get() = type

    companion object {
        /** A caste value back as the backend's caste item: the caste, and the religion it is nested under. */
        fun toCasteItem(value: MPValue): CasteItem = CasteItem(value.name, value.parentMPValue?.name ?: "")
    }
}
