/*
 * Contract that refreshes a PpUiObject's selection and builds RangeDisplayValues from chosen
 * from/to values and the range bounds.
 */
package app.partner.diet

import app.norsalio.rangeselection.RangeDisplayValues
import com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model.PpUiObject

interface PpUiObjectUpdater {
    fun updateSelection(ppUiObject: PpUiObject): PpUiObject
    suspend fun getRangeResult(
        ppUIObject: PpUiObject,
        fromSelectedValue: String,
        toSelectedValue: String,
        minValue: String,
        maxValue: String
    ): RangeDisplayValues
}
