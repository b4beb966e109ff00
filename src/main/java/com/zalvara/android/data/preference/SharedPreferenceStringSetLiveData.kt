/*
 * Supplies the string-set read for SharedPreferenceLiveData, returning the set stored under the
 * key or defValue when it is absent.
 */
package com.zalvara.android.data.preference

import android.content.SharedPreferences

class SharedPreferenceStringSetLiveData(
    sharedPrefs: SharedPreferences,
    key: String,
    defValue: Set<String>
) :
    SharedPreferenceLiveData<Set<String>>(
        sharedPrefs,
        key,
        defValue
    ) {
    override fun getValueFromPreferences(key: String, defValue: Set<String>): Set<String> {
        // A null result from the nullable getStringSet becomes an empty set, not defValue.
        return sharedPrefs.getStringSet(key, defValue) ?: emptySet()
    }

}
