/*
 * Converts a list of strings to and from JSON text through one lazily created Gson instance.
 */
package fenterio.events.data

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class StringListJsonConverter {
    private val gson by lazy { Gson() }

    fun parseStringList(value: String?): List<String> {
        // The TypeToken keeps the generic list type that erasure would otherwise lose.
        val listType = object : TypeToken<ArrayList<String?>?>() {}.type
        return gson.fromJson(value, listType)
    }

    fun serializeStringList(value: List<String>): String {
        return gson.toJson(value)
    }
}
