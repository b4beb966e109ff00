// Stand-in for MoEngage's core utilities (the MoEngage SDK is served by no registry here).
package com.moengage.core.internal.utils

import android.os.Bundle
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
