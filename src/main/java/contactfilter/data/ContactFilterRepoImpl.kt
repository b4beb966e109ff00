/*
 * Loads contact-filter options and their validation rules from the API, turns them into UI option
 * models with localized labels, and stores them in rensaToScreensDao for observeRensaToOptions to
 * expose. User edits go only to that local store through saveRensaToOption. updateContactFilters
 * maps a list of options back into a request body and posts it. getSubValues expands selected
 * parent values into child entries read from lookupDao. clearMatchesAndPreferences deletes locally
 * cached match rows and one stored preference.
 */
package contactfilter.data

import android.content.Context
import androidx.lifecycle.LiveData
import com.zalvara.android.data.Dao.AbstractDao
import com.zalvara.android.data.Dao.MatchesTableModelDao
import com.zalvara.android.data.db.RoomAppDatabase
import com.zalvara.android.data.network.models.MatchesTableModel
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.chat.chat.db.DatabaseManager
import com.zalvara.android.feature.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel
import com.zalvara.android.feature.match_pool_screens_soa.data.network.model.contact_filters.ContactFilter
import com.zalvara.android.feature.match_pool_screens_soa.data.network.model.contact_filters.ContactFilterUpdateData
import com.zalvara.android.feature.match_pool_screens_soa.data.network.model.contact_filters.ContactFilterUpdateRequest
import com.zalvara.android.feature.match_pool_screens_soa.data.network.model.contact_filters.ContactFilterUpdateResponse
import com.zalvara.android.feature.match_pool_screens_soa.data.network.model.contact_filters.ContactFilterValidationRules
import com.zalvara.android.feature.match_pool_screens_soa.data.network.model.contact_filters.Data
import com.zalvara.android.feature.match_pool_screens_soa.model.IncomeData
import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionUI
import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToRedesignOptionsUIData
import com.yadavshaadi.android.R
import app.rensato.filter.RensaToOptionsTransformer
import app.rensato.filter.ValueDisplayMapper
import app.search.options.RensaToSelector
import app.search.options.PreferenceLookup
import network.ContactFilterApi
import repository.ContactFilterRepo

/**
 * Repository for contact-filter options. It fetches filters and validation rules from
 * contactFilterAPI, builds UI options, stores them through rensaToScreensDao, and posts updates
 * back.
 */
class ContactFilterRepoImpl(
    private val context: Context,
    private val contactFilterAPI: ContactFilterApi,
    private val rensaToScreensDao: RensaToSelector,
    private val roomAppDatabase: RoomAppDatabase,
    private val lookupDao: PreferenceLookup,
    private val valueToDisplayValueMapper: ValueDisplayMapper,
    private val modelMapper: RensaToOptionsTransformer<ContactFilter, ContactFilterValidationRules, ContactFilterUpdateData>,
    private val incomeUseCase: IncomeRepo
    ) : ContactFilterRepo {

    /**
     * Only calls clearSelections on rensaToScreensDao; the match table rows are deleted
     * separately, in clearMatchesAndPreferences.
     */
    private fun clearCachedMatches() {
        rensaToScreensDao.clearSelections()
    }

    /**
     * The steps run in a fixed order: clear stored selections, fetch filters, fetch validation
     * rules, build the UI list, pass it to valueToDisplayValueMapper, then store it. The clear
     * comes before both API calls, so if either call throws, the old selections are already gone
     * and no new options are written.
     */
    override suspend fun getRensaToOptions(): Resource<List<RensaToOptionUI>> {
        clearCachedMatches()
        val contactFilterResp = contactFilterAPI.getContactFilter()
        val contactFilterValidation = contactFilterAPI.getValidationRules()
        // getLabel is passed as the label lookup, so any key it does not list gets an empty label.
        val rensaToOptionsUIList = modelMapper.buildOptions(contactFilterResp, contactFilterValidation) { key -> getLabel(key) }
        // The same list object goes to updateValue, setOptions and the returned Resource, so any
        // in-place change updateValue makes shows up in all three.
        valueToDisplayValueMapper.updateValue(rensaToOptionsUIList)
        rensaToScreensDao.setOptions(rensaToOptionsUIList)
        // The built UI list is handed to modifyData on the filter response, and that result is
        // returned instead of the raw API data.
        return contactFilterResp.modifyData(rensaToOptionsUIList)
    }

    /**
     * This writes only to rensaToScreensDao. Nothing reaches the network until
     * updateContactFilters is called.
     */
    override suspend fun saveRensaToOption(updatedRensaToOptionUI: RensaToOptionUI) {
        rensaToScreensDao.updateSelections(updatedRensaToOptionUI)
    }

    override suspend fun getRedesignOptions(): Resource<List<RensaToRedesignOptionsUIData>> {
        TODO("Not yet implemented, will be done with Contact Filter Redesign")
    }

    /**
     * Expands each selected parent value into child lookup entries for four keys, reading each by
     * the parent's name: community reads castes, industry reads occupations, country reads states
     * and state reads cities. Any other key, or null selectedValues, yields an empty list. For
     * example, a state option with A and B selected, where getCity returns 2 and 3 rows, gives 5
     * models in selection order, the first 2 with subListParentKey A.
     */
    override suspend fun getSubValues(currentCFValue: RensaToOptionUI): List<ContactFilterSubValueModel> {
        val returnList: MutableList<ContactFilterSubValueModel> = when(currentCFValue.key) {
            "community" -> {
                currentCFValue.selectedValues?.map { mpo ->
                    lookupDao.getCastes(mpo.name).map {
                        // In every branch a null display_value becomes an empty string, the value
                        // is converted with toString, and false is passed as the third argument.
                        ContactFilterSubValueModel(
                            keyValue = it.value.toString(),
                            display_value = it.display_value ?: "",
                            false,
                            subListParentKey = mpo.name
                        )
                    }
                }?.flatMap { it }?.toMutableList()?: mutableListOf()
            }
            "industry" -> {
                currentCFValue.selectedValues?.map { mpo ->
                    lookupDao.getOccupations(mpo.name).map {
                        ContactFilterSubValueModel(
                            keyValue = it.value.toString(),
                            display_value = it.display_value ?: "",
                            false,
                            subListParentKey = mpo.name
                        )
                    }
                }?.flatMap { it }?.toMutableList()?: mutableListOf()
            }
            "country" -> {
                currentCFValue.selectedValues?.map { mpo ->
                    lookupDao.getStates(mpo.name).map {
                        ContactFilterSubValueModel(
                            keyValue = it.value.toString(),
                            display_value = it.display_value ?: "",
                            false,
                            subListParentKey = mpo.name
                        )
                    }
                }?.flatMap { it }?.toMutableList()?: mutableListOf()
            }
            "state" -> {
                currentCFValue.selectedValues?.map { mpo ->
                    lookupDao.getCity(mpo.name).map {
                        ContactFilterSubValueModel(
                            keyValue = it.value.toString(),
                            display_value = it.display_value ?: "",
                            false,
                            subListParentKey = mpo.name
                        )
                    }
                }?.flatMap { it }?.toMutableList()?: mutableListOf()
            }
            else ->  mutableListOf()
        }
        return returnList
    }

    override suspend fun updateContactFilters(
        rensaToOptions: List<RensaToOptionUI>,
        ixbeNorConfirm: Boolean
    ): Resource<ContactFilterUpdateResponse> {

        // modelMapper turns the option list into the object that becomes the request's first Data
        // field.
        val data = modelMapper.toOutput(rensaToOptions)
        // The two string fields of Data are always empty here. Only the mapped options and
        // ixbeNorConfirm vary.
        val body = ContactFilterUpdateRequest(Data(data, "", ixbeNorConfirm, ""))

        // The API's Resource is passed straight back, and nothing here updates rensaToScreensDao
        // after the post.
        return contactFilterAPI.updateContactFilters(body)
    }

    /**
     * Deletes match rows for MATCHES_TYPE values 1 through 5, one call each, then removes the
     * togglestatus preference. Any Exception is printed and swallowed, so the caller gets no
     * signal. A failure on one delete also skips every later delete and the preference removal.
     */
    override fun clearMatchesAndPreferences() {
        try {
            // A new DAO is built on each call over DatabaseManager's shared database.
            val matchDao: AbstractDao<MatchesTableModel, Long> =
                MatchesTableModelDao(DatabaseManager.getInstance().db, MatchesTableModelDao::class.java)
            matchDao.deleteByKey(com.zalvara.android.data.Dao.AbstractDao.ColumnPair("MATCHES_TYPE", 1))
            matchDao.deleteByKey(com.zalvara.android.data.Dao.AbstractDao.ColumnPair("MATCHES_TYPE", 2))
            matchDao.deleteByKey(com.zalvara.android.data.Dao.AbstractDao.ColumnPair("MATCHES_TYPE", 3))
            matchDao.deleteByKey(com.zalvara.android.data.Dao.AbstractDao.ColumnPair("MATCHES_TYPE", 4))
            matchDao.deleteByKey(com.zalvara.android.data.Dao.AbstractDao.ColumnPair("MATCHES_TYPE", 5))

            PreferenceUtil.getInstance(context.applicationContext).removePreferences("togglestatus")

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Wraps the option and the selected country strings in an IncomeData and hands it to
     * incomeUseCase; nothing is returned or stored here.
     */
    override fun updateIncomeData(currentCFValue: RensaToOptionUI, selectedCountriesParam: List<String>) {
        val data = IncomeData(
            currentCFValue,selectedCountriesParam
        )

        incomeUseCase.updateIncome(data)
    }

    override fun observeRedesignOptions(): LiveData<List<RensaToRedesignOptionsUIData>> {
        TODO("Not yet implemented, will be done with Contact Filter Redesign")
    }

    /**
     * This reads from the same rensaToScreensDao that getRensaToOptions fills with setOptions.
     */
    override fun observeRensaToOptions(): LiveData<List<RensaToOptionUI>> {
        return rensaToScreensDao.getOptions()
    }

    /**
     * Maps an API filter key to a localized label by exact match, and any unlisted key returns an
     * empty string. Paired keys share a label: age_from and age_to both give the age label, and
     * height_from and height_to both give the height label. community uses the religion label, and
     * caste uses the community label.
     */
    private fun getLabel(key: String): String {
        return when(key) {
            "grewup_in" -> context.getString(R.string.pp_label_country_grew_up_in)
            "disability" -> context.getString(R.string.pp_label_disability)
            "height_to", "height_from" -> context.getString(R.string.pp_label_height)
            "income_range" -> context.getString(R.string.pp_label_annual_income)
            "community" -> context.getString(R.string.pp_label_religion)
            "age_to" -> context.getString(R.string.pp_label_age)
            "residency_status" -> context.getString(R.string.pp_label_residency_status)
            "mother_tongue" -> context.getString(R.string.pp_label_mother_tongue)
            "complexion" -> context.getString(R.string.pp_label_complexion)
            "education" -> context.getString(R.string.pp_label_education)
            "working_with" -> context.getString(R.string.pp_label_working_with)
            "relationship" -> context.getString(R.string.pp_label_relationship)
            "country_of_birth" -> context.getString(R.string.pp_label_country_of_birth)
            "sub_caste" -> context.getString(R.string.pp_label_subcaste)
            "hiv" -> context.getString(R.string.pp_label_hiv)
            "diet" -> context.getString(R.string.pp_label_diet)
            "caste" -> context.getString(R.string.pp_label_community)
            "drink" -> context.getString(R.string.pp_label_drink)
            "smoke" -> context.getString(R.string.pp_label_smoke)
            "state" -> context.getString(R.string.pp_label_state_living_in)
            "industry" -> context.getString(R.string.pp_label_industry)
            "district" -> context.getString(R.string.pp_label_city_district)
            "marital_status" -> context.getString(R.string.pp_label_marital_status)
            "manglik" -> context.getString(R.string.pp_label_manglik_chevvai_dosham)
            "country" -> context.getString(R.string.pp_label_country)
            "body_type" -> context.getString(R.string.pp_label_body_type)
            "age_from" -> context.getString(R.string.pp_label_age)
            "occupation" -> context.getString(R.string.pp_label_occupation)
            "children" -> context.getString(R.string.pp_label_have_children)

            else -> {
                ""
            }
        }
    }

}
