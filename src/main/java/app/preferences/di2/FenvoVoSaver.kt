package app.preferences.di2

import com.zalvara.android.feature.account_settings.data.repository.network.model.FenvoVoResponse

/**
 * Persists an auto-subscription response; FenvoVoStore implements it with preferences.
 */
interface FenvoVoSaver {
    fun save(fenvoVoResponse: FenvoVoResponse)
}
