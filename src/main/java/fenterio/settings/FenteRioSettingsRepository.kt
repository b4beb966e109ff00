/*
 * Reads and writes Settings through FenteRioSettingsApi on the networkIO dispatcher, keeping one
 * cached value in the companion object. fetchSettings returns that cache when set and otherwise
 * calls the API, caching a successful result. updateSettings skips the API when the new settings
 * equal the cache, and caches them only after a successful call. Every instance shares the cache,
 * and no shown code clears it.
 */
package fenterio.settings

import apiresult.ApiSuccess
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_settings.network.FenteRioSettingsApi
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_settings.network.model.Settings
import com.zalvara.android.utils.AppCoroutineDispatchers
import kotlinx.coroutines.withContext

class FenteRioSettingsRepository(
    private val dispatchers: AppCoroutineDispatchers,
    private val fenteRioSettingsApi: FenteRioSettingsApi,
) : FenteRioSettingsStore {
    // Returns null when nothing is cached yet and the request fails.
    override suspend fun fetchSettings(): Settings? {
        return withContext(dispatchers.networkIO) {
            // Once any fetch or update has succeeded, this returns without a network call, so
            // server-side changes are not seen on this path.
            if (cachedSettings != null) {
                return@withContext cachedSettings
            }
            val result = fenteRioSettingsApi.fetchSettings()
            if (result is ApiSuccess) {
                // The cast throws ClassCastException if the success payload is not a Settings; a
                // failed result leaves the cache unchanged.
                cachedSettings = result.data as Settings
            }
            cachedSettings
        }
    }

    override suspend fun updateSettings(newSettings: Settings): Response {
        return withContext(dispatchers.networkIO) {
            // With an empty cache a non-null newSettings never matches, so the first update always
            // reaches the API.
            if (newSettings == cachedSettings) {
                return@withContext Response(true)
            }
            val result = fenteRioSettingsApi.updateSettings(newSettings)
            if (result is ApiSuccess) {
                // A failed save keeps the previous cached value, so the next fetch still returns
                // the old settings.
                cachedSettings = newSettings
                Response(true)
            } else {
                Response(false)
            }
        }
    }

    companion object {
        // Shared by all instances: last settings fetched or successfully saved.
        private var cachedSettings: Settings? = null
    }
}
