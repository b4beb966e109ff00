/*
 * View states: Idle, or UpdateUi pairing the loaded data with its formatted range text.
 */
package app.norsalio.rangeselection

import com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model.PpUiObject

sealed class RangeViewUpdate {
    data class UpdateUi(val loadedData: PpUiObject, val rangeDisplayValues: RangeDisplayValues) : RangeViewUpdate()
    object Idle : RangeViewUpdate()
}
