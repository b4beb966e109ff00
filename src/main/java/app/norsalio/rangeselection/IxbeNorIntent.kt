/*
 * Models the inputs that the selection flow accepts as a closed set, so a when over them can cover
 * every case. Start pairs a loaded PpUiObject with the current preference list. The other data
 * classes carry a single picked item or a filter string, and the objects carry no data.
 */
package app.norsalio.rangeselection

import com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model.PpUiObject

sealed class IxbeNorIntent {
    data class Start(
        val loadedData: PpUiObject,
        val currentPartnerPreferencesList: List<PpUiObject>
    ) : IxbeNorIntent() {
        override fun toString() = "Start(loadedData=$loadedData, currentPartnerPreferencesList=$currentPartnerPreferencesList)"
    }

    data class SelectionChanged(val newSelectedValue: MultipleSelectionItem) :
        IxbeNorIntent() {
        override fun toString() = "SelectionChanged(newSelectedValue=$newSelectedValue)"
    }

    object Load : IxbeNorIntent()
    object Retry : IxbeNorIntent()
    object Close : IxbeNorIntent()
    object Save : IxbeNorIntent()
    object Reset : IxbeNorIntent()
    data class FilterItems(val filterText: String) : IxbeNorIntent() {
        override fun toString() = "FilterItems(filterText=$filterText)"
    }
}
