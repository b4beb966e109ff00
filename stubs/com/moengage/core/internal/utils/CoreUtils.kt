// Stand-in for MoEngage's core utilities (the MoEngage SDK is served by no registry here).
package com.moengage.core.internal.utils

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.moengage.core.internal.logger.Logger
import org.json.JSONArray
import org.json.JSONObject

object CoreUtils {
    /** The JSON object's top-level values as a bundle of strings. */
    fun jsonToBundle(json: JSONObject): Bundle {
        val bundle = Bundle()
        for (key in json.keys()) {
            bundle.putString(key, json.get(key).toString())
        }
        return bundle
    }

    /** Each of the bundle's entries on its own log line. */
    fun logBundle(logger: Logger, tag: String, bundle: Bundle) {
        for (key in bundle.keySet()) {
            logger.log { "$tag $key : ${bundle.get(key)}" }
        }
    }

    /** The app's launcher screen, or null when it has none. */
    fun getLauncherIntent(context: Context): Intent? =
        context.packageManager.getLaunchIntentForPackage(context.packageName)
}

object DeviceUtils {
    fun getManufacturer(): String = Build.MANUFACTURER
}

object TimeUtils {
    fun currentMillis(): Long = System.currentTimeMillis()
}

/** A JSON object written field by field. */
class JsonBuilder(private val json: JSONObject = JSONObject()) {
    fun put(key: String, value: Any): JsonBuilder {
        json.put(key, value)
        return this
    }

    fun putString(key: String, value: String?): JsonBuilder = put(key, value ?: JSONObject.NULL)

    fun putLong(key: String, value: Long): JsonBuilder = put(key, value)

    fun putJsonArray(key: String, value: JSONArray): JsonBuilder = put(key, value)

    fun putJsonObject(key: String, value: JSONObject): JsonBuilder = put(key, value)

    fun build(): JSONObject = json
}
