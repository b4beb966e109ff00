/*
 * Extension that forwards a response to the saver's save method.
 */
package app.preferences.di2

import com.zalvara.android.feature.account_settings.data.repository.network.model.FenvoVoResponse

fun FenvoVoSaver.saveResponse(fenvoVoResponse: FenvoVoResponse) = save(
    fenvoVoResponse
)
