/*
 * Range screen events: start with loaded data, apply, reset, or a range change given as two Int
 * ends.
 */
package app.norsalio.rangeselection

import com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model.PpUiObject

sealed class RangeEvent {
    data class Started(val loadedData: PpUiObject) : RangeEvent()
    object Apply : RangeEvent()
    object Reset : RangeEvent()
    data class RangeChanged(val fromSelectedValue: Int, val toSelectedValue: Int) : RangeEvent()
}
