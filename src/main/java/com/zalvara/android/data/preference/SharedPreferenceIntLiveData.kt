package com.zalvara.android.data.preference

import android.content.SharedPreferences

/**
 * [LiveData] for [Int] based [SharedPreferences] objects. Allows you to observe a key
 * in the [SharedPreferences] and get updates whenever it changes.
 */
class SharedPreferenceIntLiveData(sharedPrefs: SharedPreferences, key: String, defValue: Int) : SharedPreferenceLiveData<Int>(sharedPrefs, key, defValue) {
    /**
     * A missing key yields defValue. A value stored under another type makes getInt throw
     * ClassCastException.
     */
    override fun getValueFromPreferences(key: String, defValue: Int): Int {
        return sharedPrefs.getInt(key,defValue)
    }
}
