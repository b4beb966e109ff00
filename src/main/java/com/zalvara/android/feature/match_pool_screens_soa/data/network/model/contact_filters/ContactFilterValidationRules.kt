/*
 * Wraps validation data from JSON and adds two top-level helpers that read display-mode strings.
 */
package com.zalvara.android.feature.match_pool_screens_soa.data.network.model.contact_filters

import com.google.gson.annotations.SerializedName
import com.zalvara.android.feature.match_pool_screens_soa.model.DisplayMode

data class ContactFilterValidationRules(
    @SerializedName("data")
    val `data`: ValidationData
)

/**
 * Returns false for null and for the exact string "invisible"; any other string, even an empty
 * one, returns true.
 */
fun shouldBeVisible(mode: String?): Boolean {
    return mode != null && mode != "invisible"
}

/**
 * Matches enum names without regard to case, and null or an unknown string falls back to
 * INVISIBLE.
 */
fun getDisplayModeEnum(displayMode: String?): DisplayMode {
    return if (displayMode != null) {
        DisplayMode.values().firstOrNull { it.name.equals(displayMode, true) } ?: DisplayMode.INVISIBLE
    } else {
        DisplayMode.INVISIBLE
    }
}
