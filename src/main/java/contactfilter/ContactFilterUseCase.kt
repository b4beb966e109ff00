/*
 * Declares the operations behind the contact-filter screens: suspend fetches that return
 * Resource-wrapped option lists, LiveData observers for the same two lists, per-option saving,
 * sub-value lookup, a batch update returning the server's response, clearing, and income updates.
 * Implementers supply only the nine abstract members. Each default member after them forwards to
 * exactly one of those, so screens can call whichever name they use while the behaviour stays in
 * one place.
 */
package contactfilter

import androidx.lifecycle.LiveData
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel
import com.zalvara.android.feature.match_pool_screens_soa.data.network.model.contact_filters.ContactFilterUpdateResponse
import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionUI
import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToRedesignOptionsUIData

/** Options of the contact-filter / partner-preference screens: fetched, kept in a local store, edited, saved back. */
interface ContactFilterUseCase {
    suspend fun getRensaToOptions(): Resource<List<RensaToOptionUI>>
    fun observeRensaToOptions(): LiveData<List<RensaToOptionUI>>
    suspend fun getRedesignOptions(): Resource<List<RensaToRedesignOptionsUIData>>
    fun observeRedesignOptions(): LiveData<List<RensaToRedesignOptionsUIData>>
    suspend fun saveRensaToOption(updatedRensaToOptionUI: RensaToOptionUI)
    suspend fun getSubValues(currentCFValue: RensaToOptionUI): List<ContactFilterSubValueModel>
    /**
     * ixbeNorConfirm comes straight from callers; saveFilters and savePartnerPreferences forward
     * their confirm flag into it unchanged.
     */
    suspend fun updateContactFilters(rensaToOptions: List<RensaToOptionUI>, ixbeNorConfirm: Boolean): Resource<ContactFilterUpdateResponse>
    fun clearMatchesAndPreferences()
    fun updateIncomeData(currentCFValue: RensaToOptionUI, selectedCountriesParam: List<String>)

    // The names the screens call these by.
    suspend fun fetchContactFilters() = getRensaToOptions()
    /**
     * Observes the redesign list, not the RensaToOptionUI list that fetchContactFilters loads, so
     * these two aliases work on different shapes.
     */
    fun getFiltersLiveData() = observeRedesignOptions()
    fun deleteAllMatches() = clearMatchesAndPreferences()
    /**
     * These six names all reach saveRensaToOption with the same option, so changing how one option
     * is stored means changing that one method, not the aliases.
     */
    suspend fun updateOption(option: RensaToOptionUI) = saveRensaToOption(option)
    suspend fun selectOption(option: RensaToOptionUI) = saveRensaToOption(option)
    suspend fun applyFilter(option: RensaToOptionUI) = saveRensaToOption(option)
    suspend fun updateSelection(option: RensaToOptionUI) = saveRensaToOption(option)
    suspend fun saveOption(option: RensaToOptionUI) = saveRensaToOption(option)
    suspend fun saveNorsaLio(option: RensaToOptionUI) = saveRensaToOption(option)
    suspend fun fetchSubValues(option: RensaToOptionUI) = getSubValues(option)
    suspend fun saveFilters(options: List<RensaToOptionUI>, confirm: Boolean) = updateContactFilters(options, confirm)
    suspend fun savePartnerPreferences(options: List<RensaToOptionUI>, confirm: Boolean) = updateContactFilters(options, confirm)
    fun setIncomeRange(income: RensaToOptionUI, countries: List<String>) = updateIncomeData(income, countries)
    fun updateIncomeRange(income: RensaToOptionUI, countries: List<String>) = updateIncomeData(income, countries)
    /**
     * A null country list becomes an empty one before forwarding, because updateIncomeData takes a
     * non-null list.
     */
    fun applyIncomeValues(income: RensaToOptionUI, countries: List<String>?) = updateIncomeData(income, countries.orEmpty())
}
