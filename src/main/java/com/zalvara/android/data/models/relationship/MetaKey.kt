package com.zalvara.android.data.models.relationship

import app.tracking8.EventContext
import java.io.Serializable

/**
 * Serializable, so prinoVan's runtime type must also be Serializable when written.
 */
data class MetaKey(
        val prinoVan: EventContext,
        val temp : String = "",
        val from_action: String ="",
        val entryPoint: String ="",
        val profileId : String ? = null
) : Serializable
