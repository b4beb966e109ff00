/*
 * Supplies the Long read for SharedPreferenceLiveData: getValueFromPreferences returns the Long
 * stored under the key, or defValue when the key is absent.
 */
package com.zalvara.android.data.preference

import android.content.SharedPreferences

class SharedPreferenceLongLiveData(
    sharedPrefs: SharedPreferences,
    key: String,
    defValue: Long): SharedPreferenceLiveData<Long>(
    sharedPrefs,
    key,
    defValue
) {
    override fun getValueFromPreferences(key: String, defValue: Long): Long {
        return sharedPrefs.getLong(key, defValue)
    }
}
