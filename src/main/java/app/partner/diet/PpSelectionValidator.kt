/*
 * Contract checking a list of selected strings against a field key.
 */
package app.partner.diet

import com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model.PpUIObjectKey

interface PpSelectionValidator {
    fun isSelectionValid(ppUIObjectKey: PpUIObjectKey, selectionsList: List<String>): Boolean
}
