/*
 * Callback through which a screen is handed a chosen ID option.
 */
package app.preferences.store

import com.zalvara.android.feature.digital_id_verification.IdOption

interface OptionSelectionListener {
    fun onOptionSelected(option: IdOption)
}
