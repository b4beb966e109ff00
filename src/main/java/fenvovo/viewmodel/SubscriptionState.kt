/*
 * Loaded state carrying the initial or toggled response, possibly null.
 */
package fenvovo.viewmodel

import com.zalvara.android.feature.account_settings.data.repository.network.model.FenvoVoResponse

data class SubscriptionState(
    val fenvoVoResponse: FenvoVoResponse?,
) : FenvoVoState()
