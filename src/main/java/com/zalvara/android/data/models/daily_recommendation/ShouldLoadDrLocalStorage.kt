/*
 * Persists a single boolean under a fixed key in PreferenceStore. setShouldLoad writes it,
 * defaulting to true, and shouldLoad reads it back.
 */
package com.zalvara.android.data.models.daily_recommendation

import preferences.PreferenceStore

class ShouldLoadDrLocalStorage @javax.inject.Inject constructor(
    private val localStorage: PreferenceStore
) {
    fun setShouldLoad(load: Boolean = true) {
        localStorage.putBoolean(SHOULD_LOAD_DR, load)
    }

    fun shouldLoad(): Boolean {
        return localStorage.getBoolean(SHOULD_LOAD_DR)
    }

    companion object {
        private const val SHOULD_LOAD_DR = "should_load_dr"
    }
}
