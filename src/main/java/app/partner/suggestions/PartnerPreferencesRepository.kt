package app.partner.suggestions

import partner.preference.IxbeNorApi
import apiresult.ApiError
import apiresult.ApiResult
import apiresult.ApiSuccess
import com.zalvara.DataWrapper
import com.zalvara.kmm.members.partner_preference.data.repository.network.model.CasteItem
import com.zalvara.kmm.members.partner_preference.data.repository.network.model.DataSuggestions
import com.zalvara.kmm.members.partner_preference.data.repository.network.model.IncomeRangeItem
import com.zalvara.kmm.members.partner_preference.data.repository.network.model.Partner
import com.zalvara.kmm.members.partner_preference.data.repository.network.model.PartnerRules
import com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model.PpUIObjectKey
import com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model.PpUiObject
import com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model.SelectionsWithParentMapping
import com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model.UIType
import partner.preference.display.IxbeNorRepository
import app.coroutines.AppCoroutineDispatchers2
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonElement
import app.location.cache.LocationRepository
import member.session.MemberLoginProvider
import networkresult.toJsonElement
import app.partner.diet.IncomeSelectionUseCase
import app.partner.diet.PpDisplayFormatter
import app.partner.diet.PpFieldValidator
import partner.preference.text.toSelectionValue

class PartnerPreferencesRepository(
    private val appCoroutineDispatchers: AppCoroutineDispatchers2,
    private val ixbeNorApi: IxbeNorApi,
    private val mergePartnerPreferencesWithRulesRepository: NorsaLioMapper,
    private val ppSuggestionsRepository: PpSuggestionsRepository,
    private val ppFieldVisibilityCheckUseCase: PpFieldValidator,
    private val iMemberLoginProvider: MemberLoginProvider,
    private val ixbeNorDaoWrapper: IxbeNorRepository,
    private val ppDisplayValueUseCase: PpDisplayFormatter,
    private val iPpCountryDao: LocationRepository,
    private val ixbeNorIncomeSelectionUseCase: IncomeSelectionUseCase,
) : NorsaLioDataSource {

    /**
     * Returns an empty list both when no member login is stored and when either call fails, so
     * callers cannot tell these cases apart.
     */
    override suspend fun getNorsaLioData(): List<PpUiObject> = withContext(
        appCoroutineDispatchers.io
    ) {
        // Retrieve stored member login session
        val memberLogin = iMemberLoginProvider.memberLogin ?: return@withContext emptyList()
        // Fetch required data from both APIs in parallel
        val responseDeferred = async { fetchPartner(memberLogin) }
        val validationRulesDeferred = async { fetchPartnerRules(memberLogin) }

        // Wait for both API calls to complete
        val responseResult = responseDeferred.await()
        val validationRulesResult = validationRulesDeferred.await()

        // Both results must be successes before anything is mapped.
        if (responseResult !is ApiSuccess || validationRulesResult !is ApiSuccess) {
            return@withContext emptyList()
        }
        // Merge the API responses into a single UI object list
        val uiObjectList = mergePartnerPreferencesWithRulesRepository.mapToUiObjects(responseResult,validationRulesResult)

        val ixbeNor = responseResult.data
        // Suggestions are requested with the raw partner data. When they are null, the mapped list
        // is returned without the suggestion step.
        val norsaLioSuggestions : DataSuggestions? = ppSuggestionsRepository.fetchDataSuggestions(memberLogin, ixbeNor)
        norsaLioSuggestions?.let {
            ppSuggestionsRepository.buildNorsaLioPage(uiObjectList,norsaLioSuggestions)
        }
        return@withContext uiObjectList
    }


    /**
     * The order matters. The new object replaces its key first, then the income reset and the
     * dependency pass both read the already-updated list.
     */
    override suspend fun addNorsaLioObject(
        newPpUiObject: PpUiObject,
        currentDataLoaded: List<PpUiObject>
    ): List<PpUiObject> {

        // If the key is not in the list, nothing is replaced and the new object is not added. The
        // later steps still use it as the parent.
        val updatedList = currentDataLoaded.map { existingPpUIObjectItem ->
            when (existingPpUIObjectItem.key) {
                newPpUiObject.key -> newPpUiObject
                else -> existingPpUIObjectItem
            }
        }

        val updatedIncomeCurrentList: List<PpUiObject> =
            checkAndUpdateIncomeObject(newPpUiObject, updatedList)

        val finalUiObjectList: List<PpUiObject> =
            updateFieldVisibilityFromParentDependency(newPpUiObject, updatedIncomeCurrentList)

        return finalUiObjectList
    }

    override suspend fun updateIxbeNorData(
        currentDataLoaded:  List<PpUiObject>,
        isFromReg:Boolean
    ): ApiResult<DataWrapper<Int>> = withContext(appCoroutineDispatchers.io) {
        val memberLogin = iMemberLoginProvider.memberLogin
        // With no login, an ApiError with code 404 is returned locally and no request is made.
        if (memberLogin == null) {
            return@withContext ApiError(
                error = "MemberLogin not found",
                code = 404
            )
        }



        val partnerRequest: Partner = generateIxbeNorSaveRequestDataObject(
            currentDataLoaded = currentDataLoaded
        )

        val requestJson = buildPartnerRequestBody(
            partner = partnerRequest,
            isFromReg = isFromReg
        )


        ixbeNorApi.updatePreferences(memberLogin, requestJson)

    }

    /**
     * This only reacts to a COUNTRY change. Income is reset only when none of the selected
     * countries uses the current base currency. Otherwise the list is returned as is.
     */
    private suspend fun checkAndUpdateIncomeObject(parentPpUiObject: PpUiObject,
                                                   ppUIObjectList: List<PpUiObject>): List<PpUiObject> {
        if (parentPpUiObject.key != PpUIObjectKey.COUNTRY) return ppUIObjectList

        val incomePpUiObject =
            ppUIObjectList.find { ppUIObject -> ppUIObject.key == PpUIObjectKey.INCOME }

        if (incomePpUiObject == null) return ppUIObjectList
        // Currencies of the selected countries
        val currencyList: List<String> =
            (parentPpUiObject.selections ?: emptyList()).mapNotNull { selection ->
                iPpCountryDao.getById(selection)?.currency
            }
        // If none of the selected countries resolves to a currency, including when no country is
        // selected, income is left unchanged.
        if (currencyList?.isEmpty() == true) return ppUIObjectList

        val incomeCurrentType: UIType.INCOME =
            incomePpUiObject?.type as? UIType.INCOME ?: return ppUIObjectList
                // For example, if the countries use [INR, USD] and the base currency is USD,
                // nothing changes.
                if(currencyList?.contains(incomeCurrentType.baseCurrencyName) == true ) return ppUIObjectList

                    // The income currency is not used by the selected countries, so reset income to the default selection
                    val income  = incomePpUiObject.copy(selections = emptyList())

                    val selectedCurrencyUIObject = ixbeNorIncomeSelectionUseCase
                        .getCurrencySelectionList(income,parentPpUiObject)
                    val selectedIncomeFromUIObject =
                        ixbeNorIncomeSelectionUseCase.getIncomeFromForCurrency(income,selectedCurrencyUIObject)
                    val selectedIncomeToUIObject =  ixbeNorIncomeSelectionUseCase.getIncomeToForCurrency(income,
                        selectedIncomeFromUIObject,selectedCurrencyUIObject)

                    // Each list returned by the use case must contain a selected item; otherwise
                    // first throws NoSuchElementException.
                    val selectedCurrency: String = selectedCurrencyUIObject.first { it.selected }.value

                    val selectedIncomeFrom: String = selectedIncomeFromUIObject.first { it.selected }.value

                    val selectedIncomeTo: String = selectedIncomeToUIObject.first { it.selected }.value

                    // Keep a from/to selection only if the income field had selections before
                    val selectedIncomeIncludeUnlisted: Boolean = !incomePpUiObject.selections.isNullOrEmpty()

                    // If income had no selections before, it stays empty and only its currency and
                    // display value change. Otherwise it becomes [from, to].
                    val income_display = if (selectedIncomeIncludeUnlisted) listOf(selectedIncomeFrom,selectedIncomeTo) else emptyList()

                    val displayIncome = ppDisplayValueUseCase.formatIncomeSelections(selectedCurrency,income_display)

                    val updatedIncomeObject = income.copy(type = incomeCurrentType.copy(
                        baseCurrencyName = selectedCurrency
                    ),  selections = income_display, displayValue = displayIncome)


                    // Every item keyed INCOME is replaced by the reset object.
                    return ppUIObjectList.map { ppUIObject ->
                        if (ppUIObject.key == PpUIObjectKey.INCOME) updatedIncomeObject
                        else ppUIObject
                    }
    }

    /**
     * Fetches partner data
     */
    private suspend fun fetchPartner(memberLogin: String): ApiResult<Partner> {
        return ixbeNorApi.fetchPartner(memberLogin)
    }

    /**
     * Fetches partner validation rules
     */
    private suspend fun fetchPartnerRules(memberLogin: String): ApiResult<PartnerRules> {
        return ixbeNorApi.fetchPartnerRules(memberLogin)
    }

    /**
     * Builds the [Partner] save request from the data currently loaded in the partner preference section.
     * Fields that are not covered by the loaded objects keep their default values.
     *
     * @param currentDataLoaded current data that is loaded in partner pref section.
     * @return Partner filled from the current selections
     */
    private suspend fun generateIxbeNorSaveRequestDataObject(
        currentDataLoaded:  List<PpUiObject>
    ): Partner = withContext(appCoroutineDispatchers.io){

        // Fields whose key is absent from the list keep their Partner defaults. If a key appears
        // twice, the later item wins.
        val partner = Partner()
        currentDataLoaded.forEach { ppUiObject ->
            when (ppUiObject.key) {

                PpUIObjectKey.AGE -> {
                    // take the selected from/to values when the type is UIType.RANGE
                    ppUiObject.type?.let {
                        // A type other than RANGE leaves age at its default.
                        val rangeType = it as? UIType.RANGE
                        rangeType?.let {
                            partner.ageTo = it.toSelectedValue
                            partner.ageFrom = it.fromSelectedValue
                        }
                    }
                }

                PpUIObjectKey.HEIGHT -> {
                    // same as age but for heightFrom/heightTo
                    ppUiObject.type?.let {
                        val rangeType = it as? UIType.RANGE
                        rangeType?.let {
                            partner.heightTo = it.toSelectedValue
                            partner.heightFrom = it.fromSelectedValue
                        }
                    }
                }

                PpUIObjectKey.MARITAL_STATUS ->
                    partner.maritalStatus = ppUiObject.selections ?: emptyList()

                PpUIObjectKey.CHILDREN ->
                    partner.children = ppUiObject.selections ?: emptyList()

                PpUIObjectKey.MANGLIK ->
                    partner.manglik = ppUiObject.selections ?: emptyList()

                // Only the first selection is sent for this single-valued field. Null or empty
                // becomes "".
                PpUIObjectKey.DISABILITY ->
                    partner.disability = ppUiObject.selections?.firstOrNull() ?: ""

                PpUIObjectKey.RESIDENCY_STATUS ->
                    partner.residencyStatus = ppUiObject.selections ?: emptyList()

                // Same single-value rule as DISABILITY.
                PpUIObjectKey.GOTRA ->
                    partner.gotra = ppUiObject.selections?.firstOrNull() ?: ""

                PpUIObjectKey.DIET ->
                    partner.diet = ppUiObject.selections ?: emptyList()

                PpUIObjectKey.CASTE -> {
                    // Convert SelectionsWithParentMapping (value + parentValue) -> CasteItem(religion, caste)
                    val casteList = ppUiObject.selectionsWithParentMapping ?: emptyList()
                    // A null parentValue is sent as an empty religion.
                    partner.caste = casteList.map { mapping ->
                        CasteItem(
                            caste = mapping.value,
                            religion = mapping.parentValue ?: ""
                        )
                    }
                }

                PpUIObjectKey.STATE ->
                    partner.state = ppUiObject.selections ?: emptyList()

                PpUIObjectKey.DISTRICT ->
                    partner.district = ppUiObject.selections ?: emptyList()

                PpUIObjectKey.OCCUPATION ->
                    partner.occupation = ppUiObject.selections ?: emptyList()

                // Income is written only when there are selections and the type is UIType.INCOME.
                // In that case smart income search is always "Y".
                PpUIObjectKey.INCOME -> {
                    // For income: basecurrency from the type and incomeRange from/to (first/last of selections)
                    val incomeList = ppUiObject.selections
                    if(incomeList?.isNotEmpty() == true) {
                        ppUiObject.type?.let {
                            val typeItem = it as? UIType.INCOME
                            typeItem?.let {
                                partner.basecurrency = it.baseCurrencyName
                                partner.includeNotspecifiedIncome = if(it.includeNotSpecifiedIncome) "Y" else "N"
                                partner.smartIncomeSearch = "Y"
                                // The range uses the first and last selections. For example, [1L,
                                // 3L, 5L] gives from 1L to 5L. With a single selection the
                                // currency flags are set but incomeRange keeps its default.
                                if (incomeList.size >= 2) {
                                    partner.incomeRange = listOf(
                                        IncomeRangeItem(
                                            currency = it.baseCurrencyName,
                                            from = incomeList.first(),
                                            to = incomeList.last()
                                        )
                                    )
                                }
                            }
                        }
                    }
                }

                PpUIObjectKey.MOTHER_TONGUE ->
                    partner.motherTongue = ppUiObject.selections ?: emptyList()

                PpUIObjectKey.EDUCATION ->
                    partner.education = ppUiObject.selections ?: emptyList()

                PpUIObjectKey.COMMUNITY ->
                    partner.community = ppUiObject.selections ?: emptyList()

                PpUIObjectKey.ETHNICITY ->
                    partner.ethnicity = ppUiObject.selections ?: emptyList()

                PpUIObjectKey.COUNTRY ->
                    partner.country = ppUiObject.selections ?: emptyList()

                PpUIObjectKey.GREW_UP_IN ->
                    partner.grewupIn = ppUiObject.selections ?: emptyList()

                PpUIObjectKey.WORKING_WITH -> partner.workingWith = ppUiObject.selections ?: emptyList()

                PpUIObjectKey.INDUSTRY -> partner.industry = ppUiObject.selections ?: emptyList()

                PpUIObjectKey.RELATIONSHIP -> partner.relationship = ppUiObject.selections ?: emptyList()

                else -> {}
            }
        }

        return@withContext partner
    }



    /**
     * Returns the CASTE mappings of the child object whose parent value
     * is one of the selections of the given parent object.
     *
     * @param newPpUiObject the updated parent PPUIObject (e.g. COMMUNITY)
     * @param currentDependencyChildItem the dependent CASTE item
     * @return filtered SelectionsWithParentMapping belonging to the parent
     */
    private suspend fun getFilteredCasteMappings(
        newPpUiObject: PpUiObject,
        currentDependencyChildItem: PpUiObject
    ): List<SelectionsWithParentMapping> {

        // Proceed only if the dependent child object is CASTE
        if (currentDependencyChildItem.key != PpUIObjectKey.CASTE) {
            return emptyList()
        }

        // Get selected parent values (example: COMMUNITY selection)
        val listOfParentValues = newPpUiObject.selections ?: emptyList()

        // Clearing every parent selection clears all caste mappings of the child.
        if (listOfParentValues.isEmpty()) {
            return emptyList()
        }

        // Get all available caste mappings for this child item
        val updatedCasteList = currentDependencyChildItem
            .selectionsWithParentMapping ?: emptyList()

        // Filter only the castes that belong to any selected parent
        val filteredCasteList = updatedCasteList.filter { casteMapping ->
            casteMapping.parentValue in listOfParentValues
        }

        // Return all matching SelectionsWithParentMapping items
        return filteredCasteList
    }


    /**
     * This builds {"data": {"partner": {...}}, "metadata": {"pageSource": ...}}. Nullable list
     * fields and a null caste or incomeRange are sent as empty arrays.
     */
    private fun buildPartnerRequestBody(
        partner: Partner,
        isFromReg:Boolean
    ): JsonElement {
        //return update partner preference post request
        val causteModelToJosn = partner.caste?.map {
            mapOf(
                "religion" to it.religion,
                "caste" to it.caste
            )
        } ?: emptyList<Map<String, String>>()


        // The map is used only for its add side effect. A null incomeRange yields an empty list.
        val incomeRangeRequest = buildList {
            partner.incomeRange?.map {
                add(
                    mapOf(
                    "currency" to it.currency,
                    "from" to it.from,
                    "to" to it.to
                ))
            }
        }

        // The pageSource is "on_reg_edit" when saving from registration and "post_reg_edit"
        // otherwise.
        return mapOf(
            "data" to mapOf(
                "partner" to mapOf(
                    "age_from" to partner.ageFrom.toJsonElement(),
                    "age_to" to partner.ageTo.toJsonElement(),
                    "basecurrency" to partner.basecurrency.toJsonElement(),
                    "caste" to causteModelToJosn.toJsonElement(),
                    "children" to partner.children.toJsonElement(),
                    "community" to partner.community.toJsonElement(),
                    "country" to partner.country.toJsonElement(),
                    "country_of_birth" to (partner.countryOfBirth ?: emptyList<String>()).toJsonElement(),
                    "diet" to partner.diet.toJsonElement(),
                    "disability" to partner.disability.toJsonElement(),
                    "district" to partner.district.toJsonElement(),
                    "drink" to (partner.drink ?: emptyList<String>()).toJsonElement(),
                    "education" to partner.education.toJsonElement(),
                    "ethnicity" to partner.ethnicity.toJsonElement(),
                    "gotra" to partner.gotra.toJsonElement(),
                    "grewup_in" to partner.grewupIn.toJsonElement(),
                    "height_from" to partner.heightFrom.toJsonElement(),
                    "height_to" to partner.heightTo.toJsonElement(),
                    "include_notspecified_income" to partner.includeNotspecifiedIncome.toJsonElement(),
                    "income" to (partner.income ?: emptyList<String>()).toJsonElement(),
                    "income_range" to incomeRangeRequest.toJsonElement(),
                    "industry" to partner.industry.toJsonElement(),
                    "manglik" to partner.manglik.toJsonElement(),
                    "marital_status" to partner.maritalStatus.toJsonElement(),
                    "mother_tongue" to partner.motherTongue.toJsonElement(),
                    "occupation" to partner.occupation.toJsonElement(),
                    "relationship" to partner.relationship.toJsonElement(),
                    "residency_status" to partner.residencyStatus.toJsonElement(),
                    "smart_income_search" to partner.smartIncomeSearch.toJsonElement(),
                    "smoke" to (partner.smoke ?: emptyList<String>()).toJsonElement(),
                    "state" to partner.state.toJsonElement(),
                    "working_with" to partner.workingWith.toJsonElement()
                ).toJsonElement()
            ),
            "metadata" to mapOf(
                "pageSource" to if (isFromReg) "on_reg_edit" else "post_reg_edit"
            ).toJsonElement()
        ).toJsonElement()
    }

    /**
     * Updates visibility and selections of dependent fields based on parent selection.
     *
     * Whenever a parent field changes, it determines which child fields should be
     * updated based on `parentDependency`.
     *
     * High-level flow:
     * 1. Filter children whose parentDependency == parent.key
     * 2. Update visibility using field-specific validation rules
     * 3. Apply field-specific selection logic
     * 4. When the parent is COUNTRY, propagate the update to the dependents of STATE
     *
     * @param parentPpUiObject The parent field whose selections changed.
     * @param ppUiDataItemList  Current list representing PartnerPreferences UI.
     * @return updated list with resolved dependency state (visibility + selection)
     */
    private suspend fun updateFieldVisibilityFromParentDependency(
        parentPpUiObject: PpUiObject,
        ppUiDataItemList: List<PpUiObject>
    ): List<PpUiObject> {
        // Fetch all fields that are declared as dependents of the changed parent field
        val listOfDependentFields  = ppUiDataItemList.filter {
                // Only direct dependents of the changed key are selected here. Deeper levels are
                // handled by the merge and the STATE step below.
                it.parentDependency == parentPpUiObject.key
            }
        // Return original list untouched if nothing depends on the parent
        if (listOfDependentFields .isEmpty()) return ppUiDataItemList
        // Containers to temporarily hold processed items
        val updatedDependentFieldsList = arrayListOf<PpUiObject>()

        listOfDependentFields.forEach { currentDependencyChildItem ->
            val ppFieldVisibility = ppFieldVisibilityCheckUseCase.isValid(
                    ppUIObjectKey = currentDependencyChildItem.key,
                    parentSelections = parentPpUiObject.selections,
                    validationRulesConstraints = currentDependencyChildItem.validationRulesList,
                    displayMode = currentDependencyChildItem.displayMode
                ) && parentPpUiObject.isVisible

             // Create a copy with updated visibility flag
             val updatedDependentFields = currentDependencyChildItem.copy(
                    isVisible = ppFieldVisibility
                ).run {
                    // Resolve the updated selections and display value of the child field
                    if (key == PpUIObjectKey.CASTE) {

                        // A CASTE child keeps only the mappings whose parentValue is among the
                        // parent's selections. For example, parent [A] with mappings (x, A), (y,
                        // B) gives [(x, A)]. Mappings with a null parentValue are always dropped.
                        val childSelectionsWithParentMapping = getFilteredCasteMappings(
                            newPpUiObject = parentPpUiObject,
                            currentDependencyChildItem = this
                        )
                        val updatedDisplayValue = ppDisplayValueUseCase.formatParentSelections(
                            PpUIObjectKey.CASTE,
                            childSelectionsWithParentMapping
                        )
                        this.copy(
                            displayValue = updatedDisplayValue,
                            selectionsWithParentMapping =  childSelectionsWithParentMapping
                        )
                    } else {
                        val updatedChildSelections = getUpdatedChildSelections(
                            newPpUiObject = parentPpUiObject,
                            currentDependencyChildItem = this
                        )
                        val updatedDisplayValue = ppDisplayValueUseCase.formatSelections(
                            this.key,
                            updatedChildSelections
                        )
                        this.copy(
                            selections = updatedChildSelections,
                            displayValue = updatedDisplayValue
                        )
                    }
                }
                 // Store the processed dependent field
                 updatedDependentFieldsList.add(element = updatedDependentFields)
            }
        val updatedDependentFieldsKeyList = updatedDependentFieldsList.map { it.key }
        // Final merged list containing original items + processed dependent updates
        val finalUpdatedPpDataItemList = arrayListOf<PpUiObject>()

        /**
         * Merge updated dependent fields back into the main list.
         */
        ppUiDataItemList.forEach { ppDataItem ->
            // If this field was updated -> replace original version
            if (updatedDependentFieldsKeyList.contains(ppDataItem.key)) {
                // This never throws, because the key was just found in the key list. If the list
                // held two items with the same key, both would get the first processed version.
                finalUpdatedPpDataItemList.add(updatedDependentFieldsList.first {
                    it.key == ppDataItem.key
                })
                return@forEach
            }
            // If this field depends on another (dependent field) AND its parent is hidden -> force hide it
            val dependentParentOfDepndentField = updatedDependentFieldsList.find {
                it.key == ppDataItem.parentDependency
            }
            if (dependentParentOfDepndentField != null && !dependentParentOfDepndentField.isVisible) {
                finalUpdatedPpDataItemList.add(ppDataItem.copy(isVisible = false))
            } else {
                // Otherwise keep original object
                finalUpdatedPpDataItemList.add(ppDataItem)
            }
        }
        /**
         * Special case - STATE dependency
         * state is the dependent object of country object
         * that's why need to update the field visibility from parent dependency.
         */
        if (parentPpUiObject.key == PpUIObjectKey.COUNTRY) {
            val stateObject = finalUpdatedPpDataItemList.find {
                it.key == PpUIObjectKey.STATE
            }
            if (stateObject != null) {
                return updateFieldVisibilityFromParentDependency(
                    parentPpUiObject = stateObject,
                    ppUiDataItemList = finalUpdatedPpDataItemList
                )
            }
        }
        return finalUpdatedPpDataItemList
    }

    /**
     * Calculates which values of the dependent child field
     * should be selected when the parent field changes.
     *
     * Child options are derived from each parent selection; only those
     * already selected in the child are kept.
     *
     * @param newPpUiObject The parent field whose selections changed
     * @param currentDependencyChildItem The dependent field to update
     * @return list of selected values for the dependent field
     */
    private suspend fun getUpdatedChildSelections(
        newPpUiObject: PpUiObject,
        currentDependencyChildItem: PpUiObject
    ): List<String> {
        val parentSelections = newPpUiObject.selections ?: emptyList()

        // The child keeps its current selections when the parent is MARITAL_STATUS or the child is
        // MANGLIK or GOTRA, and only while the child's rule check passes for the new parent
        // selections. Otherwise the selections are filtered against the parent's options.
        val shouldKeepCurrentSelection =
            newPpUiObject.key == PpUIObjectKey.MARITAL_STATUS ||
                    currentDependencyChildItem.key == PpUIObjectKey.MANGLIK ||
                    currentDependencyChildItem.key == PpUIObjectKey.GOTRA

        val canKeepCurrentSelection = shouldKeepCurrentSelection && ppFieldVisibilityCheckUseCase.isValid(
            ppUIObjectKey = currentDependencyChildItem.key,
            parentSelections = parentSelections,
            validationRulesConstraints = currentDependencyChildItem.validationRulesList,
            displayMode = currentDependencyChildItem.displayMode
        )

        // Keep existing child selection when explicitly required
        if (canKeepCurrentSelection) {
            return currentDependencyChildItem.selections ?: emptyList()
        }

        // If parent selection is cleared, clear dependent child selections
        val parentSelectionValues = newPpUiObject.selections
        // A cleared parent clears the child unless the keep rule above applied.
        if (parentSelectionValues.isNullOrEmpty()) return emptyList()

        val existingChildSelectionValues = currentDependencyChildItem.selections ?: emptyList()
        // An empty child stays empty, because filtering only ever removes values.
        if (existingChildSelectionValues.isEmpty()) return emptyList()
        val updatedChildSelections = arrayListOf<String>()
        // For each parent selection, only options already selected in the child survive. For
        // example, child [d2, d5] with parent options d1, d2, d3 gives [d2], so d5 is dropped.
        parentSelectionValues.forEach { parentSelection ->
            val parentChildDependencyMap =
                ixbeNorDaoWrapper.getOptionsForParent(
                    currentDependencyChildItem.key,
                    parentSelection
                )
            parentChildDependencyMap.forEach { norsaLioDataMapItem ->
                // Get all possible child values for selected parent
                val allChildValuesForParentSelections =
                    norsaLioDataMapItem.value.toSelectionValue()
                // The string form of the option value is what gets compared with the stored child
                // selections.
                val isValueExits = existingChildSelectionValues
                    .contains(allChildValuesForParentSelections)
                if (isValueExits) {
                    updatedChildSelections.add(allChildValuesForParentSelections)
                }
            }
        }
        // Return distinct selections ordered as in the existing child selections
        val finalUpdatedSelections =
            updatedChildSelections
                .toSet()
                .toList()
                .sortedWith(
                    IndexOrderComparator(existingChildSelectionValues)
                )
        // Duplicates from parents that share an option are removed, and the existing child order
        // is restored. For example, existing [b, a] with collected [a, b, a] gives [b, a].
        return finalUpdatedSelections
    }
}
