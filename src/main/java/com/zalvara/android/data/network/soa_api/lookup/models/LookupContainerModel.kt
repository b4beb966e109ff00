package com.zalvara.android.data.network.soa_api.lookup.models

import com.google.gson.JsonObject

/**
 * The lookup tables the server hands out (countries, castes, heights, ...) under one version
 * number; the tables stay as the server sent them.
 */
data class LookupContainerModel(
    val version: Float = -1f,
    val lookups: JsonObject? = null
)
