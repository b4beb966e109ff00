/*
 * Copies an optional Bundle's non-null values into a new map; a null bundle gives an empty map,
 * and any key whose read throws is reported and skipped.
 */
package app.extensions

import android.os.Bundle
import com.google.firebase.crashlytics.FirebaseCrashlytics

fun <T> Map<String, Any>.getTypedValue(key: String): T? = this[key] as? T

fun Bundle?.bundleToMap(): Map<String, Any> {
    val map = mutableMapOf<String, Any>()
    this?.keySet()?.forEach { key ->
        try {
            this.get(key)?.let { map[key] = it }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
        }
    }
    return map
}
