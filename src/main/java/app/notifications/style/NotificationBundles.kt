package app.notifications.style

import android.os.Bundle
import java.io.Serializable

/** The map's values in a Bundle, each under its key with its own type; other values as text. */
fun toBundle(map: Map<String, Any?>): Bundle {
    val bundle = Bundle()
    map.forEach { (key, value) ->
        when (value) {
            null -> bundle.putString(key, null)
            is String -> bundle.putString(key, value)
            is Int -> bundle.putInt(key, value)
            is Long -> bundle.putLong(key, value)
            is Boolean -> bundle.putBoolean(key, value)
            is Double -> bundle.putDouble(key, value)
            is Float -> bundle.putFloat(key, value)
            is Bundle -> bundle.putBundle(key, value)
            is Serializable -> bundle.putSerializable(key, value)
            else -> bundle.putString(key, value.toString())
        }
    }
    return bundle
}
