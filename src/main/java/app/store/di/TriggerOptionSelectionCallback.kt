package app.store.di

import com.zalvara.android.feature.digital_id_verification.IdOption

/**
 * Trigger event emitted to pass the selected option to the option selection callback.
 */
data class TriggerOptionSelectionCallback(val option: IdOption) : SelectLayerEvent()
