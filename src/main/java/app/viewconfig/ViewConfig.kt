/*
 * Holds dock flags keyed by string and round-trips them through JSON with Gson.
 */
package app.viewconfig

import com.google.gson.Gson

data class ViewConfig(
    val dock: MutableMap<String, Boolean> = mutableMapOf()
) {
    companion object Companion {
        fun fromJson(json: String): ViewConfig? {
            return try {
                Gson().fromJson(json, ViewConfig::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }

    fun toJson():String{
        return Gson().toJson(this)
    }
}
