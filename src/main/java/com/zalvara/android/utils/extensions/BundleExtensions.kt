package com.zalvara.android.utils.extensions

import android.content.Intent
import android.os.Bundle

/**
 * The bundle's entries as a map; keys with a null value are left out, and a null bundle gives an
 * empty map.
 */
fun Bundle?.toAnyMap(): Map<String, Any> {
    if (this == null) return emptyMap()
    val map = LinkedHashMap<String, Any>()
    for (key in keySet()) {
        @Suppress("DEPRECATION")
        val value = get(key)
        if (value != null) map[key] = value
    }
    return map
}

/** The intent's extras as a map (see [Bundle.toAnyMap]). */
fun Intent?.toAnyMap(): Map<String, Any> = this?.extras.toAnyMap()
