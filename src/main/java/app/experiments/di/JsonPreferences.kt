/*
 * Stores objects as Gson JSON in a private SharedPreferences file whose name is key.
 */
package app.experiments.di

import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson
import javax.inject.Inject

open class JsonPreferences @Inject constructor(val context: Context) {

    /**
     * Must be assigned before prefs is first used, because the file name is fixed at that first
     * access.
     */
    lateinit var key: String

    val prefs: SharedPreferences by lazy {
        context.getSharedPreferences(key, Context.MODE_PRIVATE)
    }

    val gson: Gson by lazy {
        Gson()
    }

     fun clear2() {
        prefs.edit().clear().apply()
    }

     fun putObject(key: String, o: Any?) {
        prefs.edit().putString(key, gson.toJson(o)).apply()
    }
}
