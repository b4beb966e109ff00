// Stand-in for MoEngage's data accessor (the MoEngage SDK is served by no registry here): an SDK instance's
// key-value store, kept in that instance's shared preferences.
package com.moengage.core.internal.storage

import android.content.Context
import android.content.SharedPreferences
import com.moengage.core.internal.model.SdkInstance

class DataAccessor(context: Context, sdkInstance: SdkInstance) {
    val preference = PreferenceStore(
        context.getSharedPreferences("moe_data_${sdkInstance.instanceMeta.instanceId}", Context.MODE_PRIVATE)
    )
}

class PreferenceStore(private val preferences: SharedPreferences) {
    fun getLong(key: String, defaultValue: Long): Long = preferences.getLong(key, defaultValue)

    fun putLong(key: String, value: Long) = preferences.edit().putLong(key, value).apply()

    fun removeKey(key: String) = preferences.edit().remove(key).apply()
}
