/*
 * Wraps one SharedPreferences file per instance with typed getters and single-key setters. The
 * file is opened once at construction and named from the instance metadata, so each instance reads
 * and writes its own store. Each setter opens its own editor and applies it, so every call is a
 * separate write.
 */
package app.prefs

import android.content.Context
import android.content.SharedPreferences
import app.instance.InstanceMeta

class PrefsStore constructor(private val appContext: Context, private val instanceMeta: InstanceMeta) {

    private val prefs: SharedPreferences = appContext.getSharedPreferences(prefsName(instanceMeta), Context.MODE_PRIVATE)

    /**
     * The default instance uses the base name and any other instance appends its suffix, which
     * keeps instances apart.
     */
    private fun prefsName(instanceMeta: InstanceMeta) = if (instanceMeta.isDefault()) "pref_moe" else "pref_moe_" + instanceMeta.suffix()

    fun getBoolean(key: String, defaultValue: Boolean): Boolean{
        return prefs.getBoolean(key, defaultValue)
    }

    fun getInt(key: String, defaultValue: Int): Int {
        return prefs.getInt(key, defaultValue)
    }

    fun getLong(key: String, defaultValue: Long) = prefs.getLong(key, defaultValue)

    fun getString(key: String, defaultValue: String?): String? {
        return prefs.getString(key, defaultValue)
    }

    fun getStringSet(key: String, defaultValue: Set<String>): Set<String>? {
        return prefs.getStringSet(key, defaultValue)
    }

    fun putBoolean(key: String, value: Boolean) {
        // apply() updates memory at once but writes to disk in the background, so a crash right
        // after may lose the value.
        prefs.edit().putBoolean(key, value).apply()
    }

    fun putInt(key: String, value: Int) {
        prefs.edit().putInt(key, value).apply()
    }

    fun putLong(key: String, value: Long) {
        prefs.edit().putLong(key, value).apply()
    }

    fun putString(key: String, value: String) {
        prefs.edit().putString(key, value).apply()
    }


    fun putStringSet(key: String, stringSet: Set<String>) {
        prefs.edit().putStringSet(key, stringSet).apply()
    }

    fun remove(key: String) {
        prefs.edit().remove(key).apply()
    }
}
