/*
 * Like RangeEvent, except that a change carries one SingleSelectionItem instead of two Int range
 * ends.
 */
package app.norsalio.rangeselection

import com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model.PpUiObject

sealed class RangeIntent {
    data class Started(val loadedData: PpUiObject) : RangeIntent()
    object Apply : RangeIntent()
    object Reset : RangeIntent()
    data class SelectionChanged(val newSelectedValue: SingleSelectionItem) : RangeIntent()
}
