/*
 * Collects a member's current partner preference selections, fetches matching suggestions from the
 * suggestions API and attaches them to the UI objects. Country, mother tongue, state, district and
 * caste selections are gathered into a PpUiObjectsForSuggestions, taken either from loaded UI
 * objects or from a Partner, and can be replaced one key at a time. buildQuery turns those
 * selections into a JSON request. Suggestions that come back are filtered against what is already
 * selected, labelled through IxbeNorRepository and written into each object's suggestions field.
 */
package app.partner.suggestions

import com.zalvara.kmm.members.partner_preference.data.repository.network.model.DataSuggestions
import com.zalvara.kmm.members.partner_preference.data.repository.network.model.Partner
import com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model.PpUiObject
import com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model.PpUiObjectsForSuggestions
import app.chat.suggestions.SuggestionsLimits
import app.ixbenor.values.CityLookupWithValues
import com.zalvara.kmm.members.partner_preference.data.repository.network.model.CasteItem
import com.zalvara.kmm.members.partner_preference.data.repository.network.model.CasteSuggestionItem
import com.zalvara.kmm.members.partner_preference.data.repository.network.model.DistrictItem
import com.zalvara.kmm.members.partner_preference.data.repository.network.model.EducationItem
import com.zalvara.kmm.members.partner_preference.data.repository.network.model.MotherTongueItem
import com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model.PpUIObjectKey
import com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model.SelectionsWithParentMapping
import com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model.Suggestions
import kotlinx.serialization.json.JsonElement
import networkresult.toJsonElement
import partner.preference.PartnerSuggestionApi
import partner.preference.display.IxbeNorRepository
import partner.preference.text.isBasicLocationKey
import partner.preference.text.toNonNullList
import kotlin.math.max

/**
 * The default methods only forward to other members, so an implementer supplies just the five
 * abstract ones: updateSuggestions, getPpUiObjectsForSuggestions, the member-login
 * loadSuggestions, getNewSuggestionsForUpdatedSelections and addSuggestionsToOptions.
 */
interface PpSuggestionsRepository {

  /**
   * Shares its name with loadSuggestions(memberLogin, partner) but differs in parameters; in
   * PpSuggestionsRepository2 this path only reads the given list and makes no network call.
   */
  suspend fun loadSuggestions(currentDataLoaded: List<PpUiObject>): PpUiObjectsForSuggestions =
    getPpUiObjectsForSuggestions(currentDataLoaded)

  suspend fun fetchDataSuggestions(memberLogin: String, partner: Partner): DataSuggestions? =
    loadSuggestions(memberLogin, partner)

  suspend fun fetchSuggestionsForUi(memberLogin: String, ppUiObjectsForSuggestions: PpUiObjectsForSuggestions): DataSuggestions? =
    getNewSuggestionsForUpdatedSelections(memberLogin, ppUiObjectsForSuggestions)

  suspend fun updateSuggestions(
    ppUiObject: PpUiObject,
    ppUiObjectsForSuggestions: PpUiObjectsForSuggestions
  ): PpUiObjectsForSuggestions

  /**
   * Returns Unit, because addSuggestionsToOptions returns nothing; the results land in the
   * suggestions field of the objects passed in.
   */
  suspend fun buildNorsaLioPage(norsaLioList: List<PpUiObject>, dataSuggestions: DataSuggestions) =
    addSuggestionsToOptions(norsaLioList, dataSuggestions)

  suspend fun getPpUiObjectsForSuggestions(currentDataLoaded: List<PpUiObject>): PpUiObjectsForSuggestions

  suspend fun loadSuggestions(memberLogin: String, partner: Partner?): DataSuggestions?

  suspend fun getNewSuggestionsForUpdatedSelections(memberLogin: String, ppUiObjectsForSuggestions: PpUiObjectsForSuggestions): DataSuggestions?

  suspend fun addSuggestionsToOptions(norsaLioList: List<PpUiObject>, dataSuggestions: DataSuggestions)
}

/**
 * Fetches through PartnerSuggestionApi, sizes each request from SuggestionsLimits and looks up
 * display labels through IxbeNorRepository.
 */
class PpSuggestionsRepository2(
    private val iSuggestionsPreferenceData: SuggestionsLimits,
    private val iPpSuggestionsApi: PartnerSuggestionApi,
    private val ixbeNorDaoWrapper: IxbeNorRepository,
    private val ppCasteDao: CityLookupWithValues,
) : PpSuggestionsRepository {

    /**
     * For each location key the first matching object is used, and a missing key gives null. Each
     * caste selection becomes a CasteItem of its value and parent value, with an empty string when
     * the parent is missing. An empty or absent caste selection gives null, not an empty list.
     */
    override suspend fun getPpUiObjectsForSuggestions(currentDataLoaded: List<PpUiObject>): PpUiObjectsForSuggestions {
        return PpUiObjectsForSuggestions(
            country = currentDataLoaded.firstOrNull { x -> x.key == PpUIObjectKey.COUNTRY }?.selections,
            motherTongue = currentDataLoaded.firstOrNull { x -> x.key == PpUIObjectKey.MOTHER_TONGUE }?.selections,
            state = currentDataLoaded.firstOrNull { x -> x.key == PpUIObjectKey.STATE }?.selections,
            district = currentDataLoaded.firstOrNull { x -> x.key == PpUIObjectKey.DISTRICT }?.selections,
            caste = currentDataLoaded.firstOrNull { x -> x.key == PpUIObjectKey.CASTE }?.selectionsWithParentMapping?.map { x ->
                CasteItem(x.value, x.parentValue ?: "")
            }.takeIf { x -> !x.isNullOrEmpty() }
        )
    }

    /**
     * Builds the query from a stored Partner; a null partner makes every filter null. When
     * getOrNull yields null the method returns null and the list cleanup below is skipped.
     */
    override suspend fun loadSuggestions(memberLogin: String, partner: Partner?): DataSuggestions? {
        val queryString = buildQueryFromPartner(partner)
        return iPpSuggestionsApi.fetchSuggestions(memberLogin, queryString).getOrNull()?.apply {
            this.partner.caste = this.partner.caste.toNonNullList()
            this.partner.education = this.partner.education.toNonNullList()
            this.partner.motherTongue = this.partner.motherTongue.toNonNullList()
        }
    }

    /**
     * Same fetch and cleanup as the Partner-based loadSuggestions, but the query comes from the
     * current in-memory selections; keep the two cleanups in step.
     */
    override suspend fun getNewSuggestionsForUpdatedSelections(memberLogin: String, ppUiObjectsForSuggestions: PpUiObjectsForSuggestions): DataSuggestions? {
        val queryString = buildQueryFromSuggestions(ppUiObjectsForSuggestions)
        return iPpSuggestionsApi.fetchSuggestions(memberLogin, queryString).getOrNull()?.apply {
            this.partner.caste = this.partner.caste.toNonNullList()
            this.partner.education = this.partner.education.toNonNullList()
            this.partner.motherTongue = this.partner.motherTongue.toNonNullList()
        }
    }

    /**
     * Returns a copy with only the field for the changed key replaced and the others kept; the
     * argument itself is unchanged. For example, a STATE object with selections ["A"] yields a
     * copy with state ["A"]. Keys that isBasicLocationKey rejects, or that are not in the when,
     * return the input as is.
     */
    override suspend fun updateSuggestions(
        ppUiObject: PpUiObject,
        ppUiObjectsForSuggestions: PpUiObjectsForSuggestions
    ): PpUiObjectsForSuggestions {
        return if (ppUiObject.isBasicLocationKey()) {
            when (ppUiObject.key) {
                PpUIObjectKey.COUNTRY -> {
                    ppUiObjectsForSuggestions.copy(country = ppUiObject.selections)
                }
                PpUIObjectKey.MOTHER_TONGUE -> {
                    ppUiObjectsForSuggestions.copy(motherTongue = ppUiObject.selections)
                }
                PpUIObjectKey.STATE -> {
                    ppUiObjectsForSuggestions.copy(state = ppUiObject.selections)
                }
                PpUIObjectKey.DISTRICT -> {
                    ppUiObjectsForSuggestions.copy(district = ppUiObject.selections)
                }
                // Applies the same caste rule as getPpUiObjectsForSuggestions: an empty or absent
                // selection becomes null.
                PpUIObjectKey.CASTE -> {
                    ppUiObjectsForSuggestions.copy(caste = ppUiObject.selectionsWithParentMapping?.map { x ->
                        CasteItem(x.value, x.parentValue ?: "")
                    }.takeIf { x -> !x.isNullOrEmpty() })
                }
                else -> ppUiObjectsForSuggestions
            }
        } else ppUiObjectsForSuggestions
    }

    /**
     * Works by side effect: the four handlers set suggestions on the list's objects in place.
     * Objects with any other key are left untouched, and each suggestion costs one sequential
     * display-value lookup.
     */
    override suspend fun addSuggestionsToOptions(
        norsaLioList: List<PpUiObject>,
        dataSuggestions: DataSuggestions
    ){

        norsaLioList.map { x ->
            when (x.key) {
                PpUIObjectKey.CASTE -> addSuggestionsForCaste(x, dataSuggestions.partner.caste)
                PpUIObjectKey.DISTRICT -> addSuggestionsForDistrict(x, dataSuggestions.partner.districts)
                PpUIObjectKey.MOTHER_TONGUE -> addSuggestionsForMotherTongue(x, dataSuggestions.partner.motherTongue)
                PpUIObjectKey.EDUCATION -> addSuggestionsForEducation(x, dataSuggestions.partner.education)
                else -> x
            }
        }
    }

    /**
     * Builds caste suggestions, keeping the religion of each suggestion as its parent value.
     */
    private suspend fun addSuggestionsForCaste(
        ppUiObject: PpUiObject,
        casteSuggestionList: List<CasteSuggestionItem>?
    ) {

        // Skip castes already selected under the same religion
        val filteredCaste = casteSuggestionList?.filter { x ->
            val castes = ppUiObject.selectionsWithParentMapping?.filter { y -> y.value == x.value }
            // A null selection list keeps every suggestion; with X selected under R1, a suggestion
            // of X under R1 is dropped but X under R2 stays.
            castes?.none { y -> y.parentValue == x.religion } ?: true
        } ?: listOf()

        val suggestWithDisplayVal = filteredCaste.map { x ->
            val displayVal = ixbeNorDaoWrapper.getDisplayValueForKey(ppUiObject.key, x.value)
            Suggestions(displayVal, x.value, x.religion, null, ppUiObject.key)
        }
        // An empty result stores null, not an empty list, which also clears any earlier
        // suggestions on the object.
        ppUiObject.suggestions = suggestWithDisplayVal.takeIf { !suggestWithDisplayVal.isEmpty() }

    }

    private suspend fun addSuggestionsForDistrict(
        ppUiObject: PpUiObject,
        districtSuggestionList: List<DistrictItem>?
    ) {

        // The != true check keeps every district when nothing is selected, because a null
        // selections list gives null and not false.
        val filteredDistricts = districtSuggestionList?.filter { x ->
            ppUiObject.selections?.contains(x.value) != true
        } ?: listOf()


        val suggestWithDisplayVal = filteredDistricts.map { x ->
            val displayVal = ixbeNorDaoWrapper.getDisplayValueForKey(ppUiObject.key, x.value)
            // District suggestions carry their state and country as the two parent fields, while
            // caste uses only religion.
            Suggestions(displayVal, x.value, x.state, x.country, ppUiObject.key)
        }
        ppUiObject.suggestions = suggestWithDisplayVal.takeIf { !suggestWithDisplayVal.isEmpty() }

    }

    private suspend fun addSuggestionsForEducation(
        ppUiObject: PpUiObject,
        educationSuggestionList: List<EducationItem>?,
        ){

        // Same rule as districts: values already selected are dropped, and null selections keep
        // them all.
        val filteredEducations = educationSuggestionList?.filter { x -> ppUiObject.selections
            ?.contains(x.value) != true } ?: listOf()

        val suggestWithDisplayVal = filteredEducations.map { x ->
            val displayVal = ixbeNorDaoWrapper.getDisplayValueForKey(ppUiObject.key, x.value)
            // Education suggestions carry no parent values, so both parent slots are null.
            Suggestions(displayVal, x.value, null, null, ppUiObject.key)
        }
        ppUiObject.suggestions = suggestWithDisplayVal.takeIf { !suggestWithDisplayVal.isEmpty() }
    }

    private suspend fun addSuggestionsForMotherTongue(
        ppUiObject: PpUiObject,
        motherTongueSuggestionList: List<MotherTongueItem>?,
    ){
        // Same filter as education and district: drop selected values and keep everything when
        // selections are null.
        val filteredMotherTongues = motherTongueSuggestionList?.filter { x ->
            ppUiObject.selections?.contains(x.value) != true
        } ?: listOf()


        val suggestWithDisplayVal = filteredMotherTongues.map { x ->
            val displayVal = ixbeNorDaoWrapper.getDisplayValueForKey(ppUiObject.key, x.value)
            Suggestions(displayVal, x.value, null, null, ppUiObject.key)
        }
        ppUiObject.suggestions = suggestWithDisplayVal.takeIf { !suggestWithDisplayVal.isEmpty() }

    }

    /**
     * Takes the larger of the two screen limits, so with 5 and 10 the request asks for 10, enough
     * for whichever screen shows more.
     */
    private fun getSuggestionsLimit(): Int {
        val l1ScreenLimit = iSuggestionsPreferenceData.suggestionsLimitForL1Screen
        val l2ScreenLimit = iSuggestionsPreferenceData.suggestionsLimitForL2Screen
        return max(l1ScreenLimit, l2ScreenLimit)
    }


    /**
     * With a null partner every argument passed to buildQuery is null.
     */
    private fun buildQueryFromPartner(partner: Partner?): JsonElement {
        return buildQuery(
            partner?.country,
            partner?.motherTongue,
            partner?.state,
            partner?.district,
            partner?.caste,
        )

    }

    private fun buildQueryFromSuggestions(ppUiObjectsForSuggestions: PpUiObjectsForSuggestions): JsonElement {
        return buildQuery(
            ppUiObjectsForSuggestions.country,
            ppUiObjectsForSuggestions.motherTongue,
            ppUiObjectsForSuggestions.state,
            ppUiObjectsForSuggestions.district,
            ppUiObjectsForSuggestions.caste,
        )
    }

    /**
     * Holds the five selection lists already converted to JSON before they are nested under the
     * district filter.
     */
    data class DistrictJsonItems(
        val casteItem: JsonElement,
        val country: JsonElement,
        val motherTongue: JsonElement,
        val state: JsonElement,
        val district: JsonElement,
    )

    /**
     * Produces an object with limit, fq, sort, fields and type. limit comes from
     * getSuggestionsLimit, and the sort, fields and type values are fixed for every request.
     */
    private fun buildQuery(
        country: List<String>?,
        motherTongue: List<String>?,
        state: List<String>?,
        district: List<String>?,
        caste: List<CasteItem>?,
    ): JsonElement {

        val limit = getSuggestionsLimit()
        val sort = listOf("-count", "value")
        val fields = listOf("district", "mother_tongue", "caste", "education")
        val type = "partner"

        /**
         * A null caste list becomes an empty JSON array, not null, while the other lists go to
         * toJsonElement as they are. A caste with religion R and caste C becomes
         * [{"religion":"R","caste":"C"}].
         */
        val jsonItems = DistrictJsonItems(
            country = country.toJsonElement(),
            motherTongue = motherTongue.toJsonElement(),
            state = state.toJsonElement(),
            district = district.toJsonElement(),
            casteItem = (caste?.map { x ->
                mapOf("religion" to x.religion, "caste" to x.caste)
            } ?: listOf()).toJsonElement()
        )

        /**
         * All filters sit under one district key, and the names used there are districts, states
         * and mother_tongue, not the parameter names.
         */
        val fq = mapOf(
            "district" to mapOf(
                "caste" to jsonItems.casteItem,
                "country" to jsonItems.country,
                "districts" to jsonItems.district,
                "mother_tongue" to jsonItems.motherTongue,
                "states" to jsonItems.state
            )
        ).toJsonElement()
        val queryMap = mapOf(
            "limit" to limit,
            "fq" to fq,
            "sort" to sort,
            "fields" to fields,
            "type" to type
        )

        /**
         * The map mixes Int, String, lists and JsonElement values, all handed to toJsonElement in
         * one call.
         */
        return queryMap.toJsonElement()
    }
}
