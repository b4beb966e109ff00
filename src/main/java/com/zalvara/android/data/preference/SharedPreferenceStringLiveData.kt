/*
 * Supplies the String read for SharedPreferenceLiveData, returning the String stored under the key
 * or defValue when it is absent.
 */
package com.zalvara.android.data.preference

import android.content.SharedPreferences

class SharedPreferenceStringLiveData(
    sharedPrefs: SharedPreferences,
    key: String,
    defValue: String): SharedPreferenceLiveData<String>(
    sharedPrefs,
    key,
    defValue
) {
    override fun getValueFromPreferences(key: String, defValue: String): String {
        // The platform types getString as nullable, so a null result becomes an empty string here
        // rather than defValue.
        return sharedPrefs.getString(key,defValue) ?: ""
    }
}
