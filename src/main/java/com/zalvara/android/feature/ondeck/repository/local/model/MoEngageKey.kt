/*
 * Converts a MoEngageKey to and from JSON with Gson. Parsing returns null for a null or empty
 * string, and also for malformed JSON, which is reported to Crashlytics.
 */
package com.zalvara.android.feature.ondeck.repository.local.model

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import androidx.annotation.Keep

@Keep
data class MoEngageKey(
    val key: String,
    val version: Int = 0
)

fun MoEngageKey.toJson(): String = Gson().toJson(this)

fun String?.toMoEngageKey(): MoEngageKey? {
    if (isNullOrEmpty()) return null
    return try {
        Gson().fromJson(this, MoEngageKey::class.java)
    } catch (ex: JsonSyntaxException) {
        FirebaseCrashlytics.getInstance().recordException(ex)
        null
    }
}
