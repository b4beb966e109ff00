/*
 * Builds the ordered list of partner-preference UI rows by joining a saved Partner with the
 * PartnerRules that govern each field. mapToUiObjects unwraps both ApiResults and calls five
 * section builders, each of which calls one field builder per preference. The rows are
 * concatenated in basic, community, location, education and others order, then pushed to
 * singleSelectionUseCase.updateObjectList and returned. Every field builder has the same shape:
 * read the saved values from Partner, format them with ppDisplayValueUseCase, label them with
 * ppDisplayTitleMapper, and ask the visibility and warning validators about them. Dependent fields
 * also record a parent key and, where the rules supply one, a rules list.
 */
package app.partner.suggestions

import app.account.AccountRepository
import app.partner.diet.PpDisplayFormatter
import app.partner.diet.PpFieldValidator
import app.partner.diet.PpSelectionRepository
import app.partner.diet.PpSelectionValidator
import app.norsalio.labels.KeyLabelProvider
import apiresult.ApiResult
import com.zalvara.kmm.members.partner_preference.data.repository.network.model.DisplayModeWithNewValueWrapper
import com.zalvara.kmm.members.partner_preference.data.repository.network.model.DisplayModeWithRulesWrapper
import com.zalvara.kmm.members.partner_preference.data.repository.network.model.DisplayModeWrapper
import com.zalvara.kmm.members.partner_preference.data.repository.network.model.IncomeRange
import com.zalvara.kmm.members.partner_preference.data.repository.network.model.Partner
import com.zalvara.kmm.members.partner_preference.data.repository.network.model.PartnerRules
import com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model.FieldDisplayMode
import com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model.PPContentType
import com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model.PpUIObjectKey
import com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model.PpUiObject
import com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model.SelectionsWithParentMapping
import com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model.UIType
import gender.age.getAlternateMinAge
import gender.age.getDefaultMaxAge
import gender.age.getDefaultMinAge
import gender.age.minimumAgeForGender
import partner.preference.text.PreferenceLabels

/**
 * Keeps no mutable state of its own; every row is computed from the two inputs and the six
 * injected collaborators. Each mapToUiObjects call therefore rebuilds all rows from scratch and
 * pushes a fresh list to singleSelectionUseCase.
 */
class MergePartnerPreferencesWithRulesRepository(
    private val ppDisplayTitleMapper: KeyLabelProvider,
    private val ppDisplayValueUseCase: PpDisplayFormatter,
    private val iMemberRepository: AccountRepository,
    private val ppWarningUseCase: PpSelectionValidator,
    private val ppFieldVisibilityCheckUseCase: PpFieldValidator,
    private val singleSelectionUseCase: PpSelectionRepository
) : NorsaLioMapper {

    /**
     * Returns an empty list as soon as either ApiResult has no data, so a missing rules payload
     * hides every row even when the partner itself loaded. Otherwise it yields 23 rows: 4 basic, 6
     * community, 5 location, 5 education and 3 others, in that fixed order. A failed result and an
     * empty result are not told apart here; both only show up as null data.
     */
    override suspend fun mapToUiObjects(
        partner: ApiResult<Partner>,
        partnerRules: ApiResult<PartnerRules>
    ): List<PpUiObject> {
        val response = partner.data ?: return emptyList<PpUiObject>()

        val validationRules = partnerRules.data ?: return emptyList<PpUiObject>()

        // The section builders run one after another in this order, and each suspends on its own
        // field builders in the order they are listed.
        val basicData = getBasicDetailsObject(validationRules, response)
        val religiousPartnerData = getCommunityObject(validationRules, response)
        val locationPartnerData = getLocationObject(validationRules, response)
        val professionalDetails = getEducationObject(validationRules, response)
        val others = getOthersObject(validationRules, response)

        // The order of the addAll calls is the order the caller receives rows in, so moving one
        // call moves a whole section.
        val completePPList = arrayListOf<PpUiObject>()

        completePPList.addAll(basicData)
        completePPList.addAll(religiousPartnerData)
        completePPList.addAll(locationPartnerData)
        completePPList.addAll(professionalDetails)
        completePPList.addAll(others)

        // The finished list is handed to singleSelectionUseCase before it is returned, so whatever
        // that repository keeps matches this exact list and order. The call is skipped only if no
        // rows were built.
        if (completePPList.isNotEmpty()) {
            singleSelectionUseCase.updateObjectList(completePPList)
        }

        return completePPList
    }

    /**
     * Row order inside a section is list position: age, height, marital status, then children.
     * Children names marital status as its parent and comes after it.
     */
    private suspend fun getBasicDetailsObject(
        validationRules: PartnerRules,
        response: Partner
    ): List<PpUiObject> {
        val basicData = listOf(
            getNorsaLioAgeData(validationRules.properties.age, response),
            getNorsaLioHeightData(validationRules.properties.height, response),
            getNorsaLioMaritalStatusData(validationRules.properties.maritalStatus, response),
            getNorsaLioChildrenData(validationRules.properties.children, response)
        )
        return basicData
    }

    /**
     * The religion rule entry drives the community row. The caste, manglik and gotra rows all name
     * COMMUNITY as their parent and are listed after it.
     */
    private suspend fun getCommunityObject(
        validationRules: PartnerRules,
        response: Partner
    ): List<PpUiObject> {
        val religiousPartnerData = listOf(
            getNorsaLioCommunityData(validationRules.properties.religion, response),
            getNorsaLioEthnicityData(validationRules.properties.ethnicity, response),
            getNorsaLioCasteData(validationRules.properties.caste, response),
            getNorsaLioMotherTongueData(validationRules.properties.motherTongue, response),
            getNorsaLioManglikData(validationRules.properties.manglik, response),
            getNorsaLioGotraData(validationRules.properties.gotra, response)
        )
        return religiousPartnerData

    }

    /**
     * Income is the only builder that takes two rule entries. The income entry decides the row's
     * visibility, and the incomeRange entry decides whether the saved ranges get formatted at all.
     */
    private suspend fun getEducationObject(
        validationRules: PartnerRules,
        response: Partner
    ): List<PpUiObject> {
        val professionalDetails = listOf(
            getNorsaLioEducationData(validationRules.properties.education, response),
            getNorsaLioWorkingWithData(validationRules.properties.workingWith, response),
            getNorsaLioIndustryData(validationRules.properties.industry, response),
            getNorsaLioOccupationData(validationRules.properties.occupation, response),
            getNorsaLioIncomeData(
                validationRules.properties.income,
                response,
                validationRules.properties.incomeRange
            )
        )
        return professionalDetails
    }

    /**
     * Returns true for any display mode other than the INVISIBLE text, null included. A rules
     * entry with no display mode therefore counts as displayed.
     */
    private fun isDisplayed(displayMode: String?): Boolean {
        return FieldDisplayMode.INVISIBLE.text != displayMode
    }

    /**
     * Country, state and district form a parent chain: state depends on country and district
     * depends on state. They are listed here in that order, before grew-up-in and residency
     * status.
     */
    private suspend fun getLocationObject(
        validationRules: PartnerRules,
        response: Partner
    ): List<PpUiObject> {
        val locationPartnerData = listOf(
            getNorsaLioCountryData(validationRules.properties.country, response),
            getNorsaLioStateData(validationRules.properties.state, response),
            getNorsaLioDistrictData(validationRules.properties.district, response),
            getNorsaLioGrewUpInData(validationRules.properties.grewupIn, response),
            getNorsaLioResidencyStatusData(
                validationRules.properties.residencyStatus,
                response
            )
        )
        return locationPartnerData
    }

    // A constraint list is only used as (min, max) when it holds exactly two values.
    private fun toRangePair(valueConstraintList: List<Int?>?): Pair<Int?, Int?> {
        // Example: [18, 70] gives (18, 70), while null, [18] or [18, 40, 70] give (null, null). A
        // single element may itself be null and is passed through as is; the slider builders treat
        // it like a missing bound.
        return if (valueConstraintList != null) {
            if (valueConstraintList.size == 2) {
                Pair(valueConstraintList[0], valueConstraintList[1])
            } else {
                Pair(null, null)
            }
        } else {
            Pair(null, null)
        }
    }

    /**
     * The closing section holds relationship, diet and disability, none of which has a parent
     * dependency.
     */
    private suspend fun getOthersObject(
        validationRules: PartnerRules,
        response: Partner
    ): List<PpUiObject> {
        val others = listOf(
            getNorsaLioRelationshipData(validationRules.properties.relationship, response),
            getNorsaLioDietData(validationRules.properties.diet, response),
            getNorsaLioDisabilityData(validationRules.properties.disability, response)
        )
        return others
    }

    /**
     * Builds the age slider row. minRange is the smallest from-to gap the rules allow and counts
     * as 0 when absent. range supplies the slider's outer bounds, and newValue is a replacement
     * pair used only when the saved pair fails the gap check below.
     */
    private suspend fun getNorsaLioAgeData(
        validationRulesForAge: DisplayModeWithNewValueWrapper?,
        response: Partner
    ): PpUiObject {

        val keyName = PpUIObjectKey.AGE
        val apiSupportedMinAgeDifference =
            validationRulesForAge?.valueConstraint?.minRange ?: 0
        val backendAgeRange = validationRulesForAge?.valueConstraint?.range
        val (backendMinAge, backendMaxAge) = toRangePair(backendAgeRange)

        // A saved range not wider than the allowed minimum is replaced by the rules' corrected value.
        val ageIssue =
            (response.ageTo - response.ageFrom <= apiSupportedMinAgeDifference)

        val fromAge: Int
        val toAge: Int

        // Example: ageFrom 25, ageTo 27 and minRange 2 give 2 <= 2, so newValue is used; a
        // newValue of 25 to 30 turns the row into 25 to 30. Each end falls back on its own, so a
        // newValue with only to set keeps the saved from. With minRange 0, only a pair whose to is
        // not above its from gets corrected.
        if (ageIssue) {
            val correctedNewValue = validationRulesForAge?.newValue
            fromAge =
                correctedNewValue?.from ?: response.ageFrom
            toAge = correctedNewValue?.to ?: response.ageTo
        } else {
            fromAge = response.ageFrom
            toAge = response.ageTo
        }

        // Both ends are kept as strings in from, to order. Formatting, the warning check and the
        // row's selections all read this same two-item list, so they all see the corrected values.
        val savedSelectionsInKeyName = listOf(
            fromAge.toString(),
            toAge.toString()
        )

        val displayValues = ppDisplayValueUseCase.formatSelections(keyName, savedSelectionsInKeyName)

        // A backend lower bound of 0 is treated like a missing one. The bound then comes from
        // minimumAgeForGender, which is given the account email from iMemberRepository.
        val systemMinAge =
            if (backendMinAge != null && backendMinAge != 0) {
                backendMinAge
            } else {
                minimumAgeForGender(iMemberRepository.getEmail())
            }

        // The upper bound follows the same rule, where 0 or null means missing, and then falls
        // back to getDefaultMinAge().
        val systemMaxAge =
            if (backendMaxAge != null && backendMaxAge != 0) {
                backendMaxAge
            } else {
                getDefaultMinAge()
            }

        // RANGE takes from, to, the minimum gap, the lower bound and the upper bound by position.
        // Swapping any of these arguments changes the slider without a compile error, because all
        // of them are Int.
        val uiTypeSlider = UIType.RANGE(
            fromAge,
            toAge,
            apiSupportedMinAgeDifference,
            systemMinAge,
            systemMaxAge
        )

        // Visibility depends only on the key and the age rules' display mode. The warning flag is
        // checked against the possibly corrected pair, not against the raw saved ages.
        return PpUiObject(
            key = keyName,
            displayTitle = ppDisplayTitleMapper.getLabel(key = keyName),
            displayValue = displayValues,
            type = uiTypeSlider,
            contentType = PPContentType.SLIDER,
            isVisible = ppFieldVisibilityCheckUseCase.isValid(
                keyName,
                displayMode = validationRulesForAge?.displayMode
            ),
            displayMode = validationRulesForAge?.displayMode,
            selections = savedSelectionsInKeyName,
            canShowWarning = ppWarningUseCase.isSelectionValid(keyName, savedSelectionsInKeyName),
        )
    }

    /**
     * Caste is saved as caste and religion pairs, so this row carries a parent-mapping list
     * instead of flat selections.
     */
    private suspend fun getNorsaLioCasteData(
        validationRulesForCaste: DisplayModeWrapper?,
        response: Partner
    ): PpUiObject {
        val keyName = PpUIObjectKey.CASTE
        // The partner's community selections are passed to the visibility check as the parent
        // values; a null community list becomes empty.
        val sameUserPreviousCommunitySelection = response.community ?: emptyList()
        val selectedCgMapping = arrayListOf<SelectionsWithParentMapping>()
        // Adds one mapping per saved caste entry, in saved order, each tagged with the CASTE key.
        // A null caste list leaves the mapping empty, and the display text then comes from
        // formatting an empty list.
        response.caste?.forEach {
            selectedCgMapping.add(
                SelectionsWithParentMapping(
                    value = it.caste, parentValue = it.religion, ppUIObjectKey = keyName
                )
            )
        }
        val displayValues = ppDisplayValueUseCase.formatParentSelections(keyName, selectedCgMapping)

        // selections stays null for this row. Code that reads caste choices must use
        // selectionsWithParentMapping, and the warning check sees only the caste values mapped out
        // of it.
        return PpUiObject(
            key = keyName,
            displayTitle = ppDisplayTitleMapper.getLabel(key = keyName),
            displayValue = displayValues,
            type = UIType.TEXT,
            isVisible = ppFieldVisibilityCheckUseCase.isValid(
                keyName,
                parentSelections = sameUserPreviousCommunitySelection,
                displayMode = validationRulesForCaste?.displayMode

            ),
            displayMode = validationRulesForCaste?.displayMode,
            selections = null,
            canShowWarning = ppWarningUseCase.isSelectionValid(
                keyName,
                selectedCgMapping.map { it.value }),
            parentDependency = PpUIObjectKey.COMMUNITY,
            selectionsWithParentMapping = selectedCgMapping
        )
    }

    /**
     * Builds the children row, which depends on marital status. The rules supply a marital-status
     * rules list, and a missing rules entry or list becomes empty.
     */
    private suspend fun getNorsaLioChildrenData(
        validationRulesForChildren: DisplayModeWithRulesWrapper?,
        response: Partner
    ): PpUiObject {

        val keyName = PpUIObjectKey.CHILDREN
        val sameUserPreviousMaritalStatusSelection =
            validationRulesForChildren?.displayModeRules?.maritalStatus?.rulesList
                ?: emptyList()
        val possibleParentSelectionFromPartnerResponse = response.maritalStatus ?: emptyList()
        val savedSelectionsInKeyName: List<String> = response.children ?: emptyList()

        val displayValues = ppDisplayValueUseCase.formatSelections(keyName, savedSelectionsInKeyName)

        // isValid is called positionally here: the partner's marital status selections first, then
        // the rules list, then the display mode. The same rules list is also stored on the row as
        // validationRulesList.
        return PpUiObject(
            key = keyName,
            displayTitle = ppDisplayTitleMapper.getLabel(key = keyName),
            displayValue = displayValues,
            type = UIType.SINGLESELECTION,
            isVisible = ppFieldVisibilityCheckUseCase.isValid(
                keyName,
                possibleParentSelectionFromPartnerResponse,
                sameUserPreviousMaritalStatusSelection,
                validationRulesForChildren?.displayMode
            ),
            displayMode = validationRulesForChildren?.displayMode,
            selections = savedSelectionsInKeyName,
            canShowWarning = ppWarningUseCase.isSelectionValid(keyName, savedSelectionsInKeyName),
            parentDependency = PpUIObjectKey.MARITAL_STATUS,
            validationRulesList = sameUserPreviousMaritalStatusSelection
        )
    }

    /**
     * The display mode comes from the religion rule entry that getCommunityObject passes in. The
     * saved community values are read directly from Partner.
     */
    private suspend fun getNorsaLioCommunityData(
        validationRulesForCommunity: DisplayModeWrapper?,
        response: Partner
    ): PpUiObject {
        val keyName = PpUIObjectKey.COMMUNITY
        val savedSelectionsInKeyName: List<String> = response.community ?: emptyList()

        val displayValues = ppDisplayValueUseCase.formatSelections(keyName, savedSelectionsInKeyName)

        return PpUiObject(
            key = keyName,
            displayTitle = ppDisplayTitleMapper.getLabel(key = keyName),
            displayValue = displayValues,
            type = UIType.TEXT,
            isVisible = ppFieldVisibilityCheckUseCase.isValid(
                keyName,
                displayMode = validationRulesForCommunity?.displayMode
            ),
            displayMode = validationRulesForCommunity?.displayMode,
            selections = savedSelectionsInKeyName,
            canShowWarning = ppWarningUseCase.isSelectionValid(keyName, savedSelectionsInKeyName)
        )
    }

    /**
     * Country selections are also read elsewhere: the state row uses them as parent values and the
     * income row passes them to the range formatter.
     */
    private suspend fun getNorsaLioCountryData(
        validationRulesForCountry: DisplayModeWrapper?,
        response: Partner
    ): PpUiObject {
        val keyName = PpUIObjectKey.COUNTRY
        val savedSelectionsInKeyName: List<String> = response.country ?: emptyList()

        val displayValues = ppDisplayValueUseCase.formatSelections(keyName, savedSelectionsInKeyName)

        return PpUiObject(
            key = keyName,
            displayTitle = ppDisplayTitleMapper.getLabel(key = keyName),
            displayValue = displayValues,
            type = UIType.TEXT,
            isVisible = ppFieldVisibilityCheckUseCase.isValid(
                keyName,
                displayMode = validationRulesForCountry?.displayMode
            ),
            displayMode = validationRulesForCountry?.displayMode,
            selections = savedSelectionsInKeyName,
            canShowWarning = ppWarningUseCase.isSelectionValid(
                keyName,
                savedSelectionsInKeyName
            )
        )
    }

    /**
     * Diet is a list in Partner but is shown as a single-selection row. The full saved list still
     * goes to the formatter and validator.
     */
    private suspend fun getNorsaLioDietData(
        validationRulesForDiet: DisplayModeWrapper?,
        response: Partner
    ): PpUiObject {
        val keyName = PpUIObjectKey.DIET
        val savedSelectionsInKeyName: List<String> = response.diet ?: emptyList()

        val displayValues = ppDisplayValueUseCase.formatSelections(keyName, savedSelectionsInKeyName)

        return PpUiObject(
            key = keyName,
            displayTitle = ppDisplayTitleMapper.getLabel(key = keyName),
            displayValue = displayValues,
            type = UIType.SINGLESELECTION,
            isVisible = ppFieldVisibilityCheckUseCase.isValid(
                keyName,
                displayMode = validationRulesForDiet?.displayMode
            ),
            displayMode = validationRulesForDiet?.displayMode,
            selections = savedSelectionsInKeyName,
            canShowWarning = ppWarningUseCase.isSelectionValid(
                keyName,
                savedSelectionsInKeyName
            )
        )
    }

    private suspend fun getNorsaLioDisabilityData(
        validationRulesForDisability: DisplayModeWrapper?,
        response: Partner
    ): PpUiObject {
        val keyName = PpUIObjectKey.DISABILITY
        // The literal text "null" counts as no selection.
        val savedSelectionsInKeyName: List<String> =
            listOfNotNull(response.disability).filter { it != "null" }

        // The selection list holds at most one value, so a missing disability reaches the
        // formatter and the validator as an empty list.
        val displayValues = ppDisplayValueUseCase.formatSelections(keyName, savedSelectionsInKeyName)

        return PpUiObject(
            key = keyName,
            displayTitle = ppDisplayTitleMapper.getLabel(key = keyName),
            displayValue = displayValues,
            type = UIType.SINGLESELECTION,
            isVisible = ppFieldVisibilityCheckUseCase.isValid(
                keyName,
                displayMode = validationRulesForDisability?.displayMode
            ),
            displayMode = validationRulesForDisability?.displayMode,
            selections = savedSelectionsInKeyName,
            canShowWarning = ppWarningUseCase.isSelectionValid(
                keyName,
                savedSelectionsInKeyName
            )
        )
    }

    /**
     * District depends on state: the partner's state selections are the parent values given to
     * isValid, and parentDependency names STATE. Unlike children or occupation, no rules list is
     * passed or stored.
     */
    private suspend fun getNorsaLioDistrictData(
        validationRulesForDistrict: DisplayModeWrapper?,
        response: Partner
    ): PpUiObject {
        val keyName = PpUIObjectKey.DISTRICT
        val possibleParentSelectionFromPartnerResponse = response.state ?: emptyList()
        val savedSelectionsInKeyName: List<String> = response.district ?: emptyList()

        val displayValues = ppDisplayValueUseCase.formatSelections(keyName, savedSelectionsInKeyName)

        return PpUiObject(
            key = keyName,
            displayTitle = ppDisplayTitleMapper.getLabel(key = keyName),
            displayValue = displayValues,
            type = UIType.TEXT,
            isVisible = ppFieldVisibilityCheckUseCase.isValid(
                keyName,
                possibleParentSelectionFromPartnerResponse,
                displayMode = validationRulesForDistrict?.displayMode
            ),
            displayMode = validationRulesForDistrict?.displayMode,
            selections = savedSelectionsInKeyName,
            canShowWarning = ppWarningUseCase.isSelectionValid(
                keyName,
                savedSelectionsInKeyName
            ),
            parentDependency = PpUIObjectKey.STATE,
        )
    }

    /**
     * A plain multi-value row with no parent: saved education values are formatted, checked and
     * stored as they are.
     */
    private suspend fun getNorsaLioEducationData(
        validationRulesForEducation: DisplayModeWrapper?,
        response: Partner
    ): PpUiObject {
        val keyName = PpUIObjectKey.EDUCATION
        val savedSelectionsInKeyName: List<String> = response.education ?: emptyList()

        val displayValues = ppDisplayValueUseCase.formatSelections(keyName, savedSelectionsInKeyName)

        return PpUiObject(
            key = keyName,
            displayTitle = ppDisplayTitleMapper.getLabel(key = keyName),
            displayValue = displayValues,
            type = UIType.TEXT,
            isVisible = ppFieldVisibilityCheckUseCase.isValid(
                keyName,
                displayMode = validationRulesForEducation?.displayMode
            ),
            displayMode = validationRulesForEducation?.displayMode,
            selections = savedSelectionsInKeyName,
            canShowWarning = ppWarningUseCase.isSelectionValid(
                keyName,
                savedSelectionsInKeyName
            )
        )
    }

    /**
     * A plain multi-value row with no parent, built the same way as education.
     */
    private suspend fun getNorsaLioEthnicityData(
        validationRulesForEthnicity: DisplayModeWrapper?,
        response: Partner
    ): PpUiObject {
        val keyName = PpUIObjectKey.ETHNICITY
        val savedSelectionsInKeyName: List<String> = response.ethnicity ?: emptyList()

        val displayValues = ppDisplayValueUseCase.formatSelections(keyName, savedSelectionsInKeyName)

        return PpUiObject(
            key = keyName,
            displayTitle = ppDisplayTitleMapper.getLabel(key = keyName),
            displayValue = displayValues,
            type = UIType.TEXT,
            isVisible = ppFieldVisibilityCheckUseCase.isValid(
                keyName,
                displayMode = validationRulesForEthnicity?.displayMode
            ),
            displayMode = validationRulesForEthnicity?.displayMode,
            selections = savedSelectionsInKeyName,
            canShowWarning = ppWarningUseCase.isSelectionValid(
                keyName,
                savedSelectionsInKeyName
            )
        )
    }

    /**
     * Gotra reads its rules list from the religion rules and its parent values from the partner's
     * community selections, the same sources manglik uses.
     */
    private suspend fun getNorsaLioGotraData(
        validationRulesForGotra: DisplayModeWithRulesWrapper?,
        response: Partner
    ): PpUiObject {

        val keyName = PpUIObjectKey.GOTRA
        val sameUserPreviousManglikSelection =
            validationRulesForGotra?.displayModeRules?.religion?.rulesList
                ?: emptyList()
        val possibleParentSelectionFromPartnerResponse = response.community ?: emptyList()
        // The literal text "null" counts as no selection.
        val savedSelectionsInKeyName: List<String> =
            listOfNotNull(response.gotra).filter { it != "null" }

        // The saved gotra is a single value, so the formatter and the validator always receive
        // zero or one item.
        val displayValues = ppDisplayValueUseCase.formatSelections(keyName, savedSelectionsInKeyName)

        return PpUiObject(
            key = keyName,
            displayTitle = ppDisplayTitleMapper.getLabel(key = keyName),
            displayValue = displayValues,
            type = UIType.SINGLESELECTION,
            isVisible = ppFieldVisibilityCheckUseCase.isValid(
                keyName,
                possibleParentSelectionFromPartnerResponse,
                sameUserPreviousManglikSelection,
                validationRulesForGotra?.displayMode
            ),
            displayMode = validationRulesForGotra?.displayMode,
            selections = savedSelectionsInKeyName,
            canShowWarning = ppWarningUseCase.isSelectionValid(keyName, savedSelectionsInKeyName),
            parentDependency = PpUIObjectKey.COMMUNITY,
            validationRulesList = sameUserPreviousManglikSelection
        )
    }

    /**
     * A plain row with no parent; the grew-up-in values come straight from Partner.
     */
    private suspend fun getNorsaLioGrewUpInData(
        validationRulesForGrewUpIn: DisplayModeWrapper?,
        response: Partner
    ): PpUiObject {
        val keyName = PpUIObjectKey.GREW_UP_IN
        val savedSelectionsInKeyName: List<String> = response.grewupIn ?: emptyList()

        val displayValues = ppDisplayValueUseCase.formatSelections(keyName, savedSelectionsInKeyName)

        return PpUiObject(
            key = keyName,
            displayTitle = ppDisplayTitleMapper.getLabel(key = keyName),
            displayValue = displayValues,
            type = UIType.TEXT,
            isVisible = ppFieldVisibilityCheckUseCase.isValid(
                keyName,
                displayMode = validationRulesForGrewUpIn?.displayMode
            ),
            displayMode = validationRulesForGrewUpIn?.displayMode,
            selections = savedSelectionsInKeyName,
            canShowWarning = ppWarningUseCase.isSelectionValid(
                keyName,
                savedSelectionsInKeyName
            )
        )
    }

    /**
     * Applies the same correction logic as age, here to heightFrom and heightTo, using the height
     * rules' minRange and newValue.
     */
    private suspend fun getNorsaLioHeightData(
        validationRulesForHeight: DisplayModeWithNewValueWrapper?,
        response: Partner
    ): PpUiObject {

        val keyName = PpUIObjectKey.HEIGHT
        val backendHeightRange = validationRulesForHeight?.valueConstraint?.range
        val (backendMinHeight, backendMaxHeight) = toRangePair(backendHeightRange)

        val apiSupportedMinAgeDifference =
            validationRulesForHeight?.valueConstraint?.minRange ?: 0

        // A saved range not wider than the allowed minimum is replaced by the rules' corrected value.
        val heightIssue =
            (response.heightTo - response.heightFrom <= apiSupportedMinAgeDifference)

        val fromHeight: Int
        val toHeight: Int

        // Example: heightFrom 160, heightTo 165 and minRange 10 give 5 <= 10, so newValue replaces
        // whichever ends it provides. A saved pair of 150 to 180 passes the check and is kept as
        // it is.
        if (heightIssue) {
            val correctedNewValue = validationRulesForHeight?.newValue
            fromHeight =
                correctedNewValue?.from ?: response.heightFrom
            toHeight = correctedNewValue?.to ?: response.heightTo
        } else {
            fromHeight = response.heightFrom
            toHeight = response.heightTo
        }

        val savedSelectionsInKeyName = listOf(
            fromHeight.toString(),
            toHeight.toString()
        )

        val displayValues = ppDisplayValueUseCase.formatSelections(keyName, savedSelectionsInKeyName)

        // A zero or missing lower bound falls back to getAlternateMinAge().
        val systemMinHeight =
            if (backendMinHeight != null && backendMinHeight != 0) {
                backendMinHeight
            } else {
                getAlternateMinAge()
            }

        // A zero or missing upper bound falls back to getDefaultMaxAge().
        val systemMaxHeight =
            if (backendMaxHeight != null && backendMaxHeight != 0) {
                backendMaxHeight
            } else {
                getDefaultMaxAge()
            }

        val uiTypeSlider = UIType.RANGE(
            fromHeight,
            toHeight,
            apiSupportedMinAgeDifference,
            systemMinHeight,
            systemMaxHeight
        )

        // The row shape matches age: a slider with the possibly corrected pair as selections, and
        // visibility taken from the height rules' display mode.
        return PpUiObject(
            key = keyName,
            displayTitle = ppDisplayTitleMapper.getLabel(key = keyName),
            displayValue = displayValues,
            type = uiTypeSlider,
            contentType = PPContentType.SLIDER,
            isVisible = ppFieldVisibilityCheckUseCase.isValid(
                keyName,
                displayMode = validationRulesForHeight?.displayMode
            ),
            displayMode = validationRulesForHeight?.displayMode,
            selections = savedSelectionsInKeyName,
            canShowWarning = ppWarningUseCase.isSelectionValid(keyName, savedSelectionsInKeyName)
        )
    }

    /**
     * Builds the income row from the partner's saved income ranges, each of which carries a
     * currency, from and to. The chosen currency picks one range, and that range becomes the row's
     * selections.
     */
    private suspend fun getNorsaLioIncomeData(
        validationRulesForIncome: DisplayModeWrapper?,
        response: Partner,
        validationRulesForIncomeRange: IncomeRange?
    ): PpUiObject {
        val keyName = PpUIObjectKey.INCOME
        val possibleParentSelectionFromPartnerResponse = response.incomeRange ?: emptyList()
        val partnerCountrySelection = response.country ?: emptyList()
        // Example: includeNotspecifiedIncome "Y" gives true whatever smart search is set to.
        // includeNotspecifiedIncome "N" with smartIncomeSearch "N" also gives true, while "N" with
        // "Y" gives false. Any other strings, or null, count as neither.
        val notSpecified =
            response.includeNotspecifiedIncome == "Y" || response.smartIncomeSearch == "N"
        // A currency is chosen only when basecurrency is present, is not the literal text "null",
        // and smart income search is "Y". In every other case the blank default label is used.
        val selectedCurrency =
            if (response.basecurrency != null && response.basecurrency != "null" && response.smartIncomeSearch == "Y") {
                response.basecurrency
                    ?: if (possibleParentSelectionFromPartnerResponse.isNotEmpty()) {
                        possibleParentSelectionFromPartnerResponse[0].currency
                    } else {
                        PreferenceLabels.blankDefaultValue
                    }
            } else {
                PreferenceLabels.blankDefaultValue
            }

        // The ranges are formatted only when the incomeRange rules are not marked INVISIBLE and at
        // least one range is saved. Otherwise the row shows the open-to-all label, without any
        // call to the formatter.
        val displayValues: String =
            if (isDisplayed(validationRulesForIncomeRange?.displayMode) && possibleParentSelectionFromPartnerResponse.isNotEmpty()) {
                ppDisplayValueUseCase.formatIncomeRangeSelections(
                    selectedCurrency,
                    possibleParentSelectionFromPartnerResponse,
                    partnerCountrySelection
                )
            } else {
                PreferenceLabels.openToAllValue
            }

        // Example: for saved ranges INR a to b and USD c to d with USD chosen, selections become
        // [c, d]. Only the first range with a matching currency is used. With no match, or when
        // the chosen currency is the blank default, the list stays empty.
        val newSelectionsInKeyName = arrayListOf<String>()

        if (possibleParentSelectionFromPartnerResponse.isNotEmpty()) {
            possibleParentSelectionFromPartnerResponse.find { it.currency == selectedCurrency }
                ?.let {
                    newSelectionsInKeyName.add(it.from)
                    newSelectionsInKeyName.add(it.to)
                }
        }

        // type carries the notSpecified flag and the chosen currency. The warning check runs on
        // the same from-to pair, possibly empty, that is stored as selections.
        return PpUiObject(
            key = keyName,
            displayTitle = ppDisplayTitleMapper.getLabel(key = keyName),
            displayValue = displayValues,
            type = UIType.INCOME(notSpecified, selectedCurrency),
            contentType = PPContentType.INCOME,
            isVisible = ppFieldVisibilityCheckUseCase.isValid(
                keyName,
                displayMode = validationRulesForIncome?.displayMode
            ),
            displayMode = validationRulesForIncome?.displayMode,
            selections = newSelectionsInKeyName,
            canShowWarning = ppWarningUseCase.isSelectionValid(
                keyName,
                newSelectionsInKeyName
            )
        )
    }

    /**
     * Industry selections are also the parent values for the occupation row, which comes right
     * after this one in the education section.
     */
    private suspend fun getNorsaLioIndustryData(
        validationRulesForIndustry: DisplayModeWrapper?,
        response: Partner
    ): PpUiObject {
        val keyName = PpUIObjectKey.INDUSTRY
        val savedSelectionsInKeyName: List<String> = response.industry ?: emptyList()

        val displayValues = ppDisplayValueUseCase.formatSelections(keyName, savedSelectionsInKeyName)

        return PpUiObject(
            key = keyName,
            displayTitle = ppDisplayTitleMapper.getLabel(key = keyName),
            displayValue = displayValues,
            type = UIType.TEXT,
            isVisible = ppFieldVisibilityCheckUseCase.isValid(
                keyName,
                displayMode = validationRulesForIndustry?.displayMode
            ),
            displayMode = validationRulesForIndustry?.displayMode,
            selections = savedSelectionsInKeyName,
            canShowWarning = ppWarningUseCase.isSelectionValid(
                keyName,
                savedSelectionsInKeyName
            )
        )
    }

    /**
     * Manglik depends on community: its parent values are the partner's community selections, and
     * its rules list comes from the religion rules. Both are passed to isValid by position, before
     * the display mode.
     */
    private suspend fun getNorsaLioManglikData(
        validationRulesForManglik: DisplayModeWithRulesWrapper?,
        response: Partner
    ): PpUiObject {
        val keyName = PpUIObjectKey.MANGLIK
        val sameUserPreviousManglikSelection =
            validationRulesForManglik?.displayModeRules?.religion?.rulesList
                ?: emptyList()
        val possibleParentSelectionFromPartnerResponse = response.community ?: emptyList()
        val savedSelectionsInKeyName: List<String> = response.manglik ?: emptyList()

        val displayValues = ppDisplayValueUseCase.formatSelections(keyName, savedSelectionsInKeyName)

        return PpUiObject(
            key = keyName,
            displayTitle = ppDisplayTitleMapper.getLabel(key = keyName),
            displayValue = displayValues,
            type = UIType.SINGLESELECTION,
            isVisible = ppFieldVisibilityCheckUseCase.isValid(
                keyName,
                possibleParentSelectionFromPartnerResponse,
                sameUserPreviousManglikSelection,
                validationRulesForManglik?.displayMode
            ),
            displayMode = validationRulesForManglik?.displayMode,
            selections = savedSelectionsInKeyName,
            canShowWarning = ppWarningUseCase.isSelectionValid(
                keyName,
                savedSelectionsInKeyName
            ),
            parentDependency = PpUIObjectKey.COMMUNITY,
            validationRulesList = sameUserPreviousManglikSelection
        )
    }

    /**
     * Marital status selections are reread by the children builder as parent values, so the raw
     * Partner field feeds both rows.
     */
    private suspend fun getNorsaLioMaritalStatusData(
        validationRulesForMaritalStatus: DisplayModeWrapper?,
        response: Partner
    ): PpUiObject {
        val keyName = PpUIObjectKey.MARITAL_STATUS
        val savedSelectionsInKeyName: List<String> = response.maritalStatus ?: emptyList()

        val displayValues = ppDisplayValueUseCase.formatSelections(keyName, savedSelectionsInKeyName)

        return PpUiObject(
            key = keyName,
            displayTitle = ppDisplayTitleMapper.getLabel(key = keyName),
            displayValue = displayValues,
            type = UIType.TEXT,
            isVisible = ppFieldVisibilityCheckUseCase.isValid(
                keyName,
                displayMode = validationRulesForMaritalStatus?.displayMode
            ),
            displayMode = validationRulesForMaritalStatus?.displayMode,
            selections = savedSelectionsInKeyName,
            canShowWarning = ppWarningUseCase.isSelectionValid(
                keyName,
                savedSelectionsInKeyName
            )
        )
    }

    /**
     * A plain row with no parent, built like community but with the mother-tongue rule entry.
     */
    private suspend fun getNorsaLioMotherTongueData(
        validationRulesForMotherTongue: DisplayModeWrapper?,
        response: Partner
    ): PpUiObject {
        val keyName = PpUIObjectKey.MOTHER_TONGUE
        val savedSelectionsInKeyName: List<String> = response.motherTongue ?: emptyList()

        val displayValues = ppDisplayValueUseCase.formatSelections(keyName, savedSelectionsInKeyName)

        return PpUiObject(
            key = keyName,
            displayTitle = ppDisplayTitleMapper.getLabel(key = keyName),
            displayValue = displayValues,
            type = UIType.TEXT,
            isVisible = ppFieldVisibilityCheckUseCase.isValid(
                keyName,
                displayMode = validationRulesForMotherTongue?.displayMode
            ),
            displayMode = validationRulesForMotherTongue?.displayMode,
            selections = savedSelectionsInKeyName,
            canShowWarning = ppWarningUseCase.isSelectionValid(
                keyName,
                savedSelectionsInKeyName
            )
        )
    }

    /**
     * Occupation depends on industry: the parent values are the partner's industry selections and
     * the rules list comes from the industry rules. The rules list is also stored as
     * validationRulesList.
     */
    private suspend fun getNorsaLioOccupationData(
        validationRulesForOccupation: DisplayModeWithRulesWrapper?,
        response: Partner
    ): PpUiObject {
        val keyName = PpUIObjectKey.OCCUPATION
        val sameUserPreviousIndustrySelection =
            validationRulesForOccupation?.displayModeRules?.industry?.rulesList
                ?: emptyList()
        val possibleParentSelectionFromPartnerResponse = response.industry ?: emptyList()
        val savedSelectionsInKeyName: List<String> = response.occupation ?: emptyList()

        val displayValues = ppDisplayValueUseCase.formatSelections(keyName, savedSelectionsInKeyName)

        return PpUiObject(
            key = keyName,
            displayTitle = ppDisplayTitleMapper.getLabel(key = keyName),
            displayValue = displayValues,
            type = UIType.TEXT,
            isVisible = ppFieldVisibilityCheckUseCase.isValid(
                keyName,
                possibleParentSelectionFromPartnerResponse,
                sameUserPreviousIndustrySelection,
                validationRulesForOccupation?.displayMode
            ),
            displayMode = validationRulesForOccupation?.displayMode,
            selections = savedSelectionsInKeyName,
            canShowWarning = ppWarningUseCase.isSelectionValid(
                keyName,
                savedSelectionsInKeyName
            ),
            parentDependency = PpUIObjectKey.INDUSTRY,
            validationRulesList = sameUserPreviousIndustrySelection
        )
    }

    /**
     * A plain multi-value row with no parent, placed first in the others section.
     */
    private suspend fun getNorsaLioRelationshipData(
        validationRulesForRelationship: DisplayModeWrapper?,
        response: Partner
    ): PpUiObject {
        val keyName = PpUIObjectKey.RELATIONSHIP
        val savedSelectionsInKeyName: List<String> = response.relationship ?: emptyList()

        val displayValues = ppDisplayValueUseCase.formatSelections(keyName, savedSelectionsInKeyName)

        return PpUiObject(
            key = keyName,
            displayTitle = ppDisplayTitleMapper.getLabel(key = keyName),
            displayValue = displayValues,
            type = UIType.TEXT,
            isVisible = ppFieldVisibilityCheckUseCase.isValid(
                keyName,
                displayMode = validationRulesForRelationship?.displayMode
            ),
            displayMode = validationRulesForRelationship?.displayMode,
            selections = savedSelectionsInKeyName,
            canShowWarning = ppWarningUseCase.isSelectionValid(
                keyName,
                savedSelectionsInKeyName
            )
        )
    }

    /**
     * Shown as single selection; the saved list is passed through without filtering.
     */
    private suspend fun getNorsaLioResidencyStatusData(
        validationRulesForResidencyStatus: DisplayModeWrapper?,
        response: Partner
    ): PpUiObject {
        val keyName = PpUIObjectKey.RESIDENCY_STATUS
        val savedSelectionsInKeyName: List<String> = response.residencyStatus ?: emptyList()

        val displayValues = ppDisplayValueUseCase.formatSelections(keyName, savedSelectionsInKeyName)

        return PpUiObject(
            key = keyName,
            displayTitle = ppDisplayTitleMapper.getLabel(key = keyName),
            displayValue = displayValues,
            type = UIType.SINGLESELECTION,
            isVisible = ppFieldVisibilityCheckUseCase.isValid(
                keyName,
                displayMode = validationRulesForResidencyStatus?.displayMode
            ),
            displayMode = validationRulesForResidencyStatus?.displayMode,
            selections = savedSelectionsInKeyName,
            canShowWarning = ppWarningUseCase.isSelectionValid(
                keyName,
                savedSelectionsInKeyName
            )
        )
    }

    /**
     * State depends on country: the partner's country selections are given to isValid as parent
     * values, and parentDependency names COUNTRY. No rules list is involved.
     */
    private suspend fun getNorsaLioStateData(
        validationRulesForState: DisplayModeWrapper?,
        response: Partner
    ): PpUiObject {
        val keyName = PpUIObjectKey.STATE
        val possibleParentSelectionFromPartnerResponse = response.country ?: emptyList()
        val savedSelectionsInKeyName: List<String> = response.state ?: emptyList()

        val displayValues = ppDisplayValueUseCase.formatSelections(keyName, savedSelectionsInKeyName)

        return PpUiObject(
            key = keyName,
            displayTitle = ppDisplayTitleMapper.getLabel(key = keyName),
            displayValue = displayValues,
            type = UIType.TEXT,
            isVisible = ppFieldVisibilityCheckUseCase.isValid(
                keyName,
                possibleParentSelectionFromPartnerResponse,
                displayMode = validationRulesForState?.displayMode

            ),
            displayMode = validationRulesForState?.displayMode,
            selections = savedSelectionsInKeyName,
            canShowWarning = ppWarningUseCase.isSelectionValid(
                keyName,
                savedSelectionsInKeyName
            ),
            parentDependency = PpUIObjectKey.COUNTRY,
        )
    }

    /**
     * A plain row with no parent. It is the second row of the education section, placed before
     * industry and occupation.
     */
    private suspend fun getNorsaLioWorkingWithData(
        validationRulesForWorkingWith: DisplayModeWrapper?,
        response: Partner
    ): PpUiObject {
        val keyName = PpUIObjectKey.WORKING_WITH
        val savedSelectionsInKeyName: List<String> = response.workingWith ?: emptyList()

        val displayValues = ppDisplayValueUseCase.formatSelections(keyName, savedSelectionsInKeyName)

        return PpUiObject(
            key = keyName,
            displayTitle = ppDisplayTitleMapper.getLabel(key = keyName),
            displayValue = displayValues,
            type = UIType.TEXT,
            isVisible = ppFieldVisibilityCheckUseCase.isValid(
                keyName,
                displayMode = validationRulesForWorkingWith?.displayMode
            ),
            displayMode = validationRulesForWorkingWith?.displayMode,
            selections = savedSelectionsInKeyName,
            canShowWarning = ppWarningUseCase.isSelectionValid(keyName, savedSelectionsInKeyName)
        )
    }
}
