/*
 * Implements FenvoVoSaver by handing each saved response to the preference helper's
 * setFenvoVoResponse; the api is only held.
 */
package app.preferences.di2

import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.account_settings.data.repository.network.model.FenvoVoResponse

import fenvovo.FenvoVoApi

class FenvoVoStore(private val preference: IPreferenceHelper,
                            private val api: FenvoVoApi): FenvoVoSaver {


    override fun save(fenvoVoResponse: FenvoVoResponse) {
        preference.setFenvoVoResponse(fenvoVoResponse)
    }
}
