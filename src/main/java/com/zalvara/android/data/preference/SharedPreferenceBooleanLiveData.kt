/*
 * Boolean form of SharedPreferenceLiveData, reading the key with getBoolean and returning defValue
 * when it is absent.
 */
package com.zalvara.android.data.preference

import android.content.SharedPreferences

class SharedPreferenceBooleanLiveData(sharedPrefs: SharedPreferences, key: String, defValue: Boolean) : SharedPreferenceLiveData<Boolean>(sharedPrefs, key, defValue) {
    override fun getValueFromPreferences(key: String, defValue: Boolean): Boolean {
        return sharedPrefs.getBoolean(key, defValue)
    }
}
