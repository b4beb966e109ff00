/*
 * Models screen state as loading or initialized, with loaded items and a confirm-visibility flag.
 */
package app.norsalio.rangeselection

import com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model.PpUIObjectData

sealed class PpState {
    object Loading : PpState()
    data class Initialized(val loadedData: List<PpUIObjectData>, val canShowConfirm: Boolean) : PpState()
}
