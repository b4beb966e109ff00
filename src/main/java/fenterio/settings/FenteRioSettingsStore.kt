/*
 * Contract for reading settings, which may be absent, and saving them with a success flag.
 */
package fenterio.settings

import com.zalvara.android.feature.zalvara_live.data.zalvara_live_settings.network.model.Settings

interface FenteRioSettingsStore {
    suspend fun fetchSettings(): Settings?
    suspend fun updateSettings(newSettings: Settings): Response
}
