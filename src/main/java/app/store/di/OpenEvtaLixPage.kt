package app.store.di

import com.zalvara.android.feature.digital_id_verification.IdOption

/**
 * Trigger event emitted to open the Add ID Details page.
 */
data class OpenEvtaLixPage(val option: IdOption) : SelectLayerEvent()
