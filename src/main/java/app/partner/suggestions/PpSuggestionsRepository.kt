package app.partner.suggestions

import com.zalvara.kmm.members.partner_preference.data.repository.network.model.DataSuggestions
import com.zalvara.kmm.members.partner_preference.data.repository.network.model.Partner
import com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model.PpUiObject
import com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model.PpUiObjectsForSuggestions

interface PpSuggestionsRepository {

  /**
   * Builds the suggestion input from the rows that are already loaded.
   */
  suspend fun loadSuggestions(currentDataLoaded: List<PpUiObject>): PpUiObjectsForSuggestions

  suspend fun fetchDataSuggestions(memberLogin: String, partner: Partner): DataSuggestions

  /**
   * The result is nullable, so callers must handle the case where no suggestions come back.
   */
  suspend fun fetchSuggestionsForUi(memberLogin: String, ppUiObjectsForSuggestions: PpUiObjectsForSuggestions): DataSuggestions?

  suspend fun updateSuggestions(
    ppUiObject: PpUiObject,
    ppUiObjectsForSuggestions: PpUiObjectsForSuggestions
  ): PpUiObjectsForSuggestions

  /**
   * Returns Unit, so the built page is not handed back to the caller.
   */
  suspend fun buildNorsaLioPage(norsaLioList: List<PpUiObject>, dataSuggestions: DataSuggestions)
}
