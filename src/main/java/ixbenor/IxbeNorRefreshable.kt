package ixbenor

import com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model.PpUiObject

/** A partner-preference screen told that a selection screen came back with an updated preference. */
interface IxbeNorRefreshable {
    fun onPreferenceRevisited(ppUiObject: PpUiObject)
    fun onPreferenceRevisitedFromTextScreen(ppUiObject: PpUiObject, partnerPreferencesList: List<PpUiObject>)

    fun refreshSingleSelection(ppUiObject: PpUiObject) = onPreferenceRevisited(ppUiObject)
    fun refreshMultiSelection(ppUiObject: PpUiObject, partnerPreferencesList: List<PpUiObject>) =
        onPreferenceRevisitedFromTextScreen(ppUiObject, partnerPreferencesList)
}
