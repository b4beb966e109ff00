/*
 * PreferenceStore backed by the app's private SharedPreferences file named "app". Each write
 * updates memory at once and saves to disk asynchronously through apply().
 */
package preferences

import android.content.Context
import android.content.SharedPreferences
import javax.inject.Inject

class SharedPreferenceStore @Inject constructor(private val context: Context) : PreferenceStore {

    private val preferences: SharedPreferences =
        context.getSharedPreferences("app", Context.MODE_PRIVATE)

    override fun getBoolean(key: String): Boolean = preferences.getBoolean(key, false)

    override fun putBoolean(key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }

    /**
     * Checks contains first so that an absent key returns null; the -1 default is never returned
     * for a stored key.
     */
    override fun getInt(key: String): Int? {
        return if (preferences.contains(key)) {
            preferences.getInt(key, -1)
        } else {
            null
        }
    }

    /**
     * A null value removes the key, so a later getInt returns null.
     */
    override fun putInt(key: String, value: Int?) {
        if (value == null) {
            preferences.edit().remove(key).apply()
        } else {
            preferences.edit().putInt(key, value).apply()
        }
    }

    /**
     * Absent keys return null.
     */
    override fun getString(key: String): String? = preferences.getString(key, null)

    override fun putString(key: String, value: String?) {
        preferences.edit().putString(key, value).apply()
    }

    override fun clear() {
        preferences.edit().clear().apply()
    }
}
