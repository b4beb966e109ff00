package com.zalvara.android.utils.extensions

import android.content.Intent
import android.os.Bundle

/** A bundle of the map's entries, each as a string extra. */
fun Map<String, String>.toBundle(): Bundle = Bundle().apply {
    forEach { (key, value) -> putString(key, value) }
}

/** The bundle's entries as strings (null values skipped); empty for no bundle. */
fun Bundle?.toMap(): Map<String, String> {
    val bundle = this ?: return emptyMap()
    return bundle.keySet().mapNotNull { key -> bundle.get(key)?.let { key to it.toString() } }.toMap()
}

/** The intent's extras as strings; empty for no intent. */
fun Intent?.toMap(): Map<String, String> = this?.extras.toMap()
