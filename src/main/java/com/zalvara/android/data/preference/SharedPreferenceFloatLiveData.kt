package com.zalvara.android.data.preference

import android.content.SharedPreferences

/**
 * [LiveData] for [Float] based [SharedPreferences] objects. Allows you to observe a key
 * in the [SharedPreferences] and get updates whenever it changes.
 */
class SharedPreferenceFloatLiveData(sharedPrefs: SharedPreferences, key: String, defValue: Float) : SharedPreferenceLiveData<Float>(sharedPrefs, key, defValue) {
    /**
     * A missing key yields defValue. A value stored under another type makes getFloat throw
     * ClassCastException.
     */
    override fun getValueFromPreferences(key: String, defValue: Float): Float {
        return sharedPrefs.getFloat(key,defValue)
    }

}
