/*
 * Stores the three update settings in a private SharedPreferences file. Each getter reads its key
 * and falls back to a default when the key was never written. Each setter writes one key with
 * apply(), so the write goes to disk in the background.
 */
package com.zalvara.android.feature.app_update.data

import android.content.Context
import android.content.SharedPreferences

class InAppUpdateLocalStorage(context: Context) : IInAppUpdateLocalStorage {

    /**
     * The file is looked up by name when the object is built, so any code opening the same name
     * sees these keys.
     */
    private val prefs: SharedPreferences =
        context.getSharedPreferences("zalvara.com_pref", Context.MODE_PRIVATE)

    /**
     * Reads 0 until a value is stored, and the setter's parameter treats the value as days.
     */
    override var inAppUpdateIntervalDuration: Int
        get() = prefs.getInt(PREF_IN_APP_UPDATE_DURATION, 0)
        set(durationInDay) {
            prefs.edit().putInt(PREF_IN_APP_UPDATE_DURATION, durationInDay).apply()
        }

    /**
     * Reads 0 until a timestamp has been saved.
     */
    override var appUpdateAskedLastTime: Long
        get() = prefs.getLong(PREF_IN_APP_UPDATE_ASKED_LAST_TIME, 0)
        set(timestamp) {
            prefs.edit().putLong(PREF_IN_APP_UPDATE_ASKED_LAST_TIME, timestamp).apply()
        }

    /**
     * Reads false until a value is written.
     */
    override var isInAppUpdateAvailable: Boolean
        get() = prefs.getBoolean(PREF_IN_APP_UPDATE_AVAILABLE, false)
        set(updateAvailable) {
            prefs.edit().putBoolean(PREF_IN_APP_UPDATE_AVAILABLE, updateAvailable).apply()
        }

    companion object {
        private const val PREF_IN_APP_UPDATE_ASKED_LAST_TIME = "in_app_update_asked_last_time"
        private const val PREF_IN_APP_UPDATE_DURATION = "in_app_update_duration"
        private const val PREF_IN_APP_UPDATE_AVAILABLE = "in_app_update_available"
    }
}
