/*
 * Sealed base for relationship payloads; is_draft is marked transient, so Gson skips it.
 */
package com.zalvara.android.data.network.soa_api.request

import kotlin.jvm.Transient

sealed class RelationshipData(
    @Transient open val is_draft: Boolean
)
