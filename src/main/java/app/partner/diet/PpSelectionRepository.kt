/*
 * Contract for selecting an item by value within a PpUiObject, replacing the held object list, and
 * loading a pair of value-display lists for a key.
 */
package app.partner.diet

import com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model.PpUIObjectKey
import com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model.PpUiObject
import lookup.network.ppmodel.ValueDisplayWrapper

interface PpSelectionRepository {
    fun selectItem(ppUiObject: PpUiObject, selectedItemValue: String): PpUiObject
    fun updateObjectList(ppUiObjects: List<PpUiObject>)
    suspend fun getSelectionPairs(ppUIObjectKey: PpUIObjectKey): Pair<List<ValueDisplayWrapper>, List<ValueDisplayWrapper>>
}
