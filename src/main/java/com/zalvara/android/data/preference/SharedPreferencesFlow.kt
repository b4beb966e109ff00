/*
 * Turns one SharedPreferences key into a cold Flow. Each collector first gets the current value
 * and then a new value whenever that key changes. valueFunction does the reading from the key and
 * default, so one class serves any stored type. The listener exists only while the flow is
 * collected, and asFlow is a shortcut that returns just the flow.
 */
package com.zalvara.android.data.preference

import android.content.SharedPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlin.coroutines.CoroutineContext

class SharedPreferencesFlow<T>(
    val preferences: SharedPreferences,
    valueKey: String,
    defValue: T,
    valueFunction: (String, T) -> T,
    override val coroutineContext: CoroutineContext
) : CoroutineScope {
    // Emits the current value, then re-emits whenever the watched key changes
    val flow: Flow<T> = callbackFlow {
        // trySend does not suspend, so a value is dropped if the channel buffer is full.
        trySend(valueFunction(valueKey, defValue))
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            if (key != null && key == valueKey) {
                trySend(valueFunction(key, defValue))
            }
        }
        preferences.registerOnSharedPreferenceChangeListener(listener)
        // Collection stays open until it is cancelled, and then the listener is removed.
        awaitClose {
            preferences.unregisterOnSharedPreferenceChangeListener(listener)
        }
    }

    companion object {
        @JvmStatic
        fun <T> SharedPreferences.asFlow(
            key: String,
            defValue: T,
            coroutineContext: CoroutineContext,
            valueFunction: (String, T) -> T
        ): Flow<T> {
            return SharedPreferencesFlow<T>(
                this,
                key,
                defValue,
                valueFunction,
                coroutineContext
            ).flow
        }
    }
}
