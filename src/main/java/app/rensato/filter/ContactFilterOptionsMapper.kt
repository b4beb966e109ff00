/*
 * Converts a saved contact filter and its validation rules into an ordered list of option rows for
 * an editing screen, and turns edited rows back into an update payload. buildOptions reads both
 * resources, works out the age and height slider bounds, and copies each saved multi-value field
 * into a row's selectedValues. Each row's visibility and display mode come from the matching rule
 * property. As a side effect it hands the income data to the income repository. toOutput walks the
 * rows and, matching on each row's key, fills a fresh ContactFilterUpdateData, so a value only
 * round-trips when the key written by buildOptions is one that toOutput matches. The experiment
 * bucket field must be assigned before buildOptions runs.
 */
package app.rensato.filter

import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.gender
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.match_pool_screens_soa.data.network.model.contact_filters.CasteItem
import com.zalvara.android.feature.match_pool_screens_soa.data.network.model.contact_filters.CasteItem.Companion.toCFValue
import com.zalvara.android.feature.match_pool_screens_soa.data.network.model.contact_filters.ContactFilter
import com.zalvara.android.feature.match_pool_screens_soa.data.network.model.contact_filters.ContactFilterUpdateData
import com.zalvara.android.feature.match_pool_screens_soa.data.network.model.contact_filters.ContactFilterValidationRules
import com.zalvara.android.feature.match_pool_screens_soa.data.network.model.contact_filters.getDisplayModeEnum
import com.zalvara.android.feature.match_pool_screens_soa.data.network.model.contact_filters.shouldBeVisible
import com.zalvara.android.feature.match_pool_screens_soa.data.network.model.ppa.IncomeRangeItem
import com.zalvara.android.feature.match_pool_screens_soa.model.DisplayMode
import com.zalvara.android.feature.match_pool_screens_soa.model.Flags
import com.zalvara.android.feature.match_pool_screens_soa.model.IncomeData
import com.zalvara.android.feature.match_pool_screens_soa.model.MPValue
import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionUI
import com.zalvara.android.feature.match_pool_screens_soa.model.Range
import com.zalvara.android.feature.match_pool_screens_soa.model.Income
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import app.rensato.label.LabelUtil
import app.search.options.PreferenceLookup
import contactfilter.data.IncomeRepo

/**
 * Maps a ContactFilter and its ContactFilterValidationRules to RensaToOptionUI rows and back to
 * ContactFilterUpdateData. The gender preference sets the default minimum age, incomeUseCase
 * receives income data on every buildOptions call, and lookupDaoV2 turns income strings into
 * income codes in toOutput.
 */
class ContactFilterOptionsMapper(
    private val appPreferenceHelper: AppPreferenceHelper,
    private val incomeUseCase: IncomeRepo,
    private val lookupDaoV2: PreferenceLookup,
) : RensaToOptionsTransformer<ContactFilter, ContactFilterValidationRules, ContactFilterUpdateData> {


    /**
     * Chooses which subtitle text the header row shows. Being lateinit, it must be assigned before
     * buildOptions, because buildSubtitle reads it and Kotlin throws
     * UninitializedPropertyAccessException on an unassigned lateinit read.
     */
    lateinit var  premiumisationOfContactFilterExp: ExperimentBucket
    /**
     * Bucket B gets a three-line text broken with newline characters. Every other bucket,
     * including any added later, gets the single-line sentence.
     */
    private fun buildSubtitle(): String =
        if (premiumisationOfContactFilterExp == ExperimentBucket.B) {
            "Only members matching the\nbelow criterias will be able to\nview your contact details"
        } else {
            "Only Members matching the below criteria will get to see your contact details."
        }

    /**
     * The lower age default when the rules give no lower bound: 21 when the stored gender is
     * FEMALE, and 18 for any other value, including an unset gender.
     */
    private fun defaultMinAge(): Int =
        if (appPreferenceHelper.gender == GenderEnum.FEMALE) 21 else 18

    /**
     * Builds the ordered list of [RensaToOptionUI] rows from the two API responses.
     *
     * @param responseResource  Current filter state
     * @param validationRules   Per-field display rules
     * @param getDisplayLabel   Resolves the display label for a field key
     */
    override fun buildOptions(
        responseResource: Resource<ContactFilter>,
        validationRules:  Resource<ContactFilterValidationRules>,
        getDisplayLabel: (fieldKey: String) -> String
    ): List<RensaToOptionUI> {

        // Rows are appended in display order, so the order of the add calls below is the order the
        // screen shows.
        val options = mutableListOf<RensaToOptionUI>()

        // If either resource carries no data, the method returns the still empty list rather than
        // a partial screen, and saveIncomeData is then not called either.
        val filter = responseResource.data ?: return options
        val rules  = validationRules.data  ?: return options
        // Per-field rule properties. Each row below reads displayMode from its own property, and a
        // missing property is passed on as null to shouldBeVisible and getDisplayModeEnum.
        val props  = rules.data.contactFilter.properties
        // Read here, so an unassigned experiment bucket fails before any row is built.
        val subtitle = buildSubtitle()


        // Header row with a fixed key and the experiment-dependent subtitle. It is always visible
        // and editable, and toOutput has no branch for its key.
        options.add(
            RensaToOptionUI(
                key = "CONTACT FILTERS",
                display_value = subtitle,
                flags = Flags(
                    contentType = "SCREEN_INTENT_2",
                    isFieldVisible = true,
                    displayMode = DisplayMode.EDITABLE
                )
            )
        )

        // Age bounds come from the rule's value constraint when present. minRange defaults to 0
        // when the rule or its constraint is missing.
        val pAge = props.age
        val ageRange = pAge?.valueConstraint?.range
        val (fromVal, toVal) = toRangePair(ageRange)
        val minRange    = pAge?.valueConstraint?.minRange ?: 0

        // Defaults: the rule's range ends if given, otherwise the gender-based minimum and 71 as
        // the maximum.
        val defaultAgeFrom = fromVal ?: defaultMinAge()
        val defaultAgeTo   = toVal ?: 71

        // A stored age of 0 means "not set" and is replaced by the default. For a female user with
        // no rule range and a stored filter of 0..40, the effective range is 21..40.
        val effectiveAgeFrom = if (filter.ageFrom == 0) defaultAgeFrom else filter.ageFrom
        val effectiveAgeTo   = if (filter.ageTo   == 0) defaultAgeTo   else filter.ageTo
        // The slider bounds widen to include a stored value that lies outside the defaults. A
        // stored ageFrom of 19 with a default of 21 gives sliderMin 19, while a stored 25..40
        // keeps the bounds at 21..71.
        val sliderMax        = if (effectiveAgeTo  > defaultAgeTo) effectiveAgeTo  else defaultAgeTo
        val sliderMin        = if (effectiveAgeFrom < defaultAgeFrom) effectiveAgeFrom else defaultAgeFrom

        // Age slider row. parentKeys names both API fields the slider edits. The key comes from
        // LabelUtil, while toOutput writes ageFrom and ageTo only for a row whose key equals
        // "age".
        options.add(
            RensaToOptionUI(
                key         = LabelUtil.getLabel("age_to"),
                display_value = getDisplayLabel("age_to"),
                parentKeys   = listOf("age_from","age_to"),
               range = Range(
                   toValue = effectiveAgeTo,
                   fromValue = effectiveAgeFrom,
                   minRange = minRange,
                   minValue = sliderMin,
                   maxValue = sliderMax),
                flags = Flags(
                    contentType    = "SLIDEROPTION",
                    isFieldVisible   = shouldBeVisible(pAge?.displayMode),
                    displayMode = getDisplayModeEnum(pAge?.displayMode)
                )
            )
        )

        // ── HEIGHT slider ────────────────────────────────────────────────────
        val pHeight = props.height
        // Height uses fixed slider bounds of 53 and 84, with only the minimum gap taken from the
        // rule (0 when absent).
        val minHt = pHeight?.valueConstraint?.minRange ?: 0
        val htMin = 53
        val htMax = 84

        // A stored height of 0 means "not set" and becomes the full 53..84 range. Unlike age, the
        // bounds do not widen, so a stored 50..90 keeps minValue 53 and maxValue 84. toOutput
        // writes heights only for a row keyed "height".
        options.add(
            RensaToOptionUI(
                key         = LabelUtil.getLabel("height_to"),
                display_value = getDisplayLabel("height_to"),
                parentKeys   = listOf("height_from", "height_to"),
                range = Range(
                    toValue = if (filter.heightTo == 0) 84 else filter.heightTo,
                    fromValue = if (filter.heightFrom == 0) 53 else filter.heightFrom,
                    minRange = minHt,
                    minValue = htMin,
                    maxValue = htMax),
                flags = Flags(
                    contentType    = "SLIDEROPTION",
                    isFieldVisible   = shouldBeVisible(pHeight?.displayMode),
                    displayMode = getDisplayModeEnum(pHeight?.displayMode)
                )
            )
        )

        // ── Multi-value list fields ──────────────────────────────────────────
        // Each field uses the same pattern:
        //   - displayText  from getDisplayLabel(fieldKey)
        //   - selectedValues from filter (responseResource.data)
        //   - isVisible / displayMode from per-field properties

        options.add(
            RensaToOptionUI(
                dbKey        = "marital_status",
                display_value  = getDisplayLabel("marital_status"),
                selectedValues = filter.maritalStatus?.map { MPValue(name = it) },
                flags = Flags(
                    isFieldVisible    = shouldBeVisible(props.maritalStatus?.displayMode),
                    displayMode  = getDisplayModeEnum(props.maritalStatus?.displayMode)
                ),
                key = "marital_status"
            )
        )

        val pCommunity = props.religion  // community visibility follows the religion rule
        // Community row. childDataKeys marks caste as depending on it. dbKey is resolved through
        // LabelUtil, while key stays the literal "community" that toOutput matches.
        options.add(
            RensaToOptionUI(
                dbKey       = LabelUtil.getLabel("community"),
                display_value = getDisplayLabel("community"),
                childDataKeys   = listOf("caste"),
                selectedValues = filter.community?.map { MPValue(name = it) },
                flags = Flags(
                    isFieldVisible   = shouldBeVisible(pCommunity?.displayMode),
                    displayMode = getDisplayModeEnum(pCommunity?.displayMode)
                ),
                key = "community"
            )
        )

        // Caste entries are CasteItem objects, not strings, so they go through toCFValue instead
        // of MPValue(name = it). hasNestedValues marks this row as holding nested values.
        options.add(
            RensaToOptionUI(
                dbKey        = "caste",
                display_value  = getDisplayLabel("caste"),
                selectedValues = filter.caste?.map { it.toCFValue() },
                flags = Flags(
                    hasNestedValues = true,
                    isFieldVisible    = shouldBeVisible(props.caste?.displayMode),
                    displayMode  = getDisplayModeEnum(props.caste?.displayMode)
                ),
                key = "caste"
            )
        )

        // toOutput has no "sub_caste" branch, so a change made in this row does not reach
        // ContactFilterUpdateData.
        options.add(
            RensaToOptionUI(
                dbKey        = "sub_caste",
                display_value  = getDisplayLabel("sub_caste"),
                selectedValues = filter.subCaste?.map { MPValue(name = it) },
                flags = Flags(
                    isFieldVisible    = shouldBeVisible(props.subCaste?.displayMode),
                    displayMode  = getDisplayModeEnum(props.subCaste?.displayMode)
                ),
                key = "sub_caste"
            )
        )

        // A null income range list becomes empty, so the repository always receives a non-null
        // list.
        val incomeSlab = filter.incomeRange ?: emptyList()
        // The base currency is passed on only when smart income search is "Y" and a base currency
        // is stored. In every other case the repository gets an empty string.
        val baseCurrency = if (filter.basecurrency != null && filter.smartIncomeSearch == "Y") filter.basecurrency ?: incomeSlab[0].currency else ""

        // includeNotspecifiedIncome is true when the filter says "Y", or when smart income search
        // is "N" regardless of that flag. showIncome needs both a visible incomeRange rule and at
        // least one stored range. Field visibility itself follows the separate income rule.
        val income = RensaToOptionUI(
            dbKey        = "income",
            display_value  = getDisplayLabel("income_range"),
            income = Income(
                includeNotspecifiedIncome = filter.includeNotspecifiedIncome == "Y" || filter.smartIncomeSearch == "N"
            ),
            key = "income_range",
            flags = Flags(
                hasNestedValues = true,
                showIncome   = shouldBeVisible(props.incomeRange?.displayMode) && filter.incomeRange?.isNotEmpty() == true,
                isFieldVisible    = shouldBeVisible(props.income?.displayMode),
                displayMode  = getDisplayModeEnum(props.income?.displayMode)
            ),
        )

        // Runs on every buildOptions call, passing the row object itself together with the country
        // list, base currency and income slabs to the income repository.
        incomeUseCase.saveIncomeData(IncomeData(income,filter.country,baseCurrency,incomeSlab))

        // The income row is added after the repository call but keeps its place between sub_caste
        // and working_with.
        options.add(income)

        options.add(
            RensaToOptionUI(
                dbKey        = "working_with",
                display_value  = getDisplayLabel("working_with"),
                selectedValues = filter.workingWith?.map { MPValue(name = it) },
                flags = Flags(
                    isFieldVisible    = shouldBeVisible(props.workingWith?.displayMode),
                    displayMode  = getDisplayModeEnum(props.workingWith?.displayMode)
                ),
                key = "working_with"
            )
        )

        // Fixed SHOWMORE row dividing the rows above from those below. It is always visible, and
        // toOutput has no branch for its key.
        options.add(
            RensaToOptionUI(
                key         = "MORE",
                display_value = "MORE",
                flags = Flags(
                    contentType = "SHOWMORE",
                    isFieldVisible = true,
                    displayMode = DisplayMode.EDITABLE
                )
            )
        )

        // From here on, each list row follows the same pattern: a null stored list gives null
        // selectedValues, and visibility and display mode come from the same-named rule property.
        options.add(
            RensaToOptionUI(
                dbKey        = "mother_tongue",
                display_value  = getDisplayLabel("mother_tongue"),
                selectedValues = filter.motherTongue?.map { MPValue(name = it) },
                flags = Flags(
                    isFieldVisible    = shouldBeVisible(props.motherTongue?.displayMode),
                    displayMode  = getDisplayModeEnum(props.motherTongue?.displayMode)
                ),
                key = "mother_tongue"
            )
        )

        options.add(
            RensaToOptionUI(
                dbKey        = "manglik",
                display_value  = getDisplayLabel("manglik"),
                selectedValues = filter.manglik?.map { MPValue(name = it) },
                flags = Flags(
                    isFieldVisible    = shouldBeVisible(props.manglik?.displayMode),
                    displayMode  = getDisplayModeEnum(props.manglik?.displayMode)
                ),
                key = "manglik"
            )
        )

        // Country row. childDataKeys marks state as depending on it. The dbKey comes from
        // LabelUtil("country"), which the country_of_birth and grewup_in rows also use, so only
        // key tells these three apart in toOutput.
        options.add(
            RensaToOptionUI(
                dbKey       = LabelUtil.getLabel("country"),
                display_value = getDisplayLabel("country"),
                childDataKeys   = listOf("state"),
                selectedValues = filter.country?.map { MPValue(name = it) },
                key = "country",
                flags = Flags(
                    isFieldVisible   = shouldBeVisible(props.country?.displayMode),
                    displayMode = getDisplayModeEnum(props.country?.displayMode)
                )
            )
        )


        // State row, flagged as holding nested values.
        options.add(
            RensaToOptionUI(
                dbKey       = "state",
                display_value = getDisplayLabel("state"),
                selectedValues = filter.state?.map { MPValue(name = it) },
                key = "state",
                flags = Flags(
                    hasNestedValues = true,
                    isFieldVisible   = shouldBeVisible(props.state?.displayMode),
                    displayMode = getDisplayModeEnum(props.state?.displayMode)
                )
            )
        )


        // District row, flagged as holding nested values, and listing "district" in its own
        // childDataKeys.
        options.add(
            RensaToOptionUI(
                dbKey       = "district",
                display_value = getDisplayLabel("district"),childDataKeys = listOf("district"),
                selectedValues = filter.district?.map { MPValue(name = it) },
                key = "district",
                flags = Flags(
                    hasNestedValues = true,
                    isFieldVisible   = shouldBeVisible(props.district?.displayMode),
                    displayMode = getDisplayModeEnum(props.district?.displayMode)
                )
            )
        )


        // Shares the country lookup key with the country row. Its values are written to
        // countryOfBirth by toOutput through key "country_of_birth".
        options.add(
            RensaToOptionUI(
                dbKey       =  LabelUtil.getLabel("country"),
                display_value = getDisplayLabel("country_of_birth"),
                selectedValues = filter.countryOfBirth?.map { MPValue(name = it) },
                key = "country_of_birth",
                flags = Flags(
                    isFieldVisible   = shouldBeVisible(props.countryOfBirth?.displayMode),
                    displayMode = getDisplayModeEnum(props.countryOfBirth?.displayMode)
                )
            )
        )


        options.add(
            RensaToOptionUI(
                dbKey        = "residency_status",
                display_value  = getDisplayLabel("residency_status"),
                selectedValues =  filter.residencyStatus?.map { MPValue(name = it) },
                key = "residency_status",
                flags = Flags(
                    isFieldVisible    = shouldBeVisible(props.residencyStatus?.displayMode),
                    displayMode  = getDisplayModeEnum(props.residencyStatus?.displayMode)
                )
            )
        )

        options.add(
            RensaToOptionUI(
                dbKey        = "relationship",
                display_value  = getDisplayLabel("relationship"),
                selectedValues = filter.relationship?.map { MPValue(name = it) },
                key = "relationship",
                flags = Flags(
                    isFieldVisible    = shouldBeVisible(props.relationship?.displayMode),
                    displayMode  = getDisplayModeEnum(props.relationship?.displayMode)
                )
            )
        )

        options.add(
            RensaToOptionUI(
                dbKey        = "education",
                display_value  = getDisplayLabel("education"),
                selectedValues =  filter.education?.map { MPValue(name = it) },
                key = "education",
                flags = Flags(
                    isFieldVisible    = shouldBeVisible(props.education?.displayMode),
                    displayMode  = getDisplayModeEnum(props.education?.displayMode)
                )
            )
        )

        // Occupation row, flagged as holding nested values. The industry row below lists it in
        // childDataKeys.
        options.add(
            RensaToOptionUI(
                dbKey       = "occupation",
                display_value = getDisplayLabel("occupation"),
                selectedValues = filter.occupation?.map { MPValue(name = it) },
                key = "occupation",
                flags = Flags(
                    hasNestedValues = true,
                    isFieldVisible   = shouldBeVisible(props.occupation?.displayMode),
                    displayMode = getDisplayModeEnum(props.occupation?.displayMode)
                )
            )
        )

        // Industry row. childDataKeys marks occupation as depending on it, even though the
        // occupation row is added before it.
        options.add(
            RensaToOptionUI(
                dbKey       = "industry",
                display_value = getDisplayLabel("industry"),
                selectedValues = filter.industry?.map { MPValue(name = it) },
                key = "industry",
                childDataKeys   = listOf("occupation"),
                flags = Flags(
                    isFieldVisible   = shouldBeVisible(props.industry?.displayMode),
                    displayMode = getDisplayModeEnum(props.industry?.displayMode)
                )
            )
        )

        // The disability row exists only when the filter holds a disability value. The single
        // string is wrapped as a one-item selection, and its visibility follows the specialCases
        // rule, not a disability rule.
        filter.disability?.let {
            options.add(
                RensaToOptionUI(
                    dbKey       = "disability",
                    display_value = getDisplayLabel("disability"),selectedValues = listOf(MPValue(name = it)),
                    flags = Flags(
                        isFieldVisible   = shouldBeVisible(props.specialCases?.displayMode),
                        displayMode = getDisplayModeEnum(props.specialCases?.displayMode)
                    ),
                    key = "disability"
                )
            )
        }



        // Like disability, the hiv row is added only for a non-null stored value, as a one-item
        // selection under its own hiv rule.
        filter.hiv?.let {
            options.add(
                RensaToOptionUI(
                    dbKey       = "hiv",
                    display_value = getDisplayLabel("hiv"),selectedValues = listOf(MPValue(name = it)),
                    flags = Flags(
                        isFieldVisible   = shouldBeVisible(props.hiv?.displayMode),
                        displayMode = getDisplayModeEnum(props.hiv?.displayMode)
                    ),
                    key = "hiv"
                )
            )
        }

        // Children row, built with the same list pattern as the rows above.
        options.add(
            RensaToOptionUI(
                dbKey        = "children",
                display_value  = getDisplayLabel("children"),
                selectedValues = filter.children?.map { MPValue(name = it) },
                key = "children",
                flags = Flags(
                    isFieldVisible    = shouldBeVisible(props.children?.displayMode),
                    displayMode  = getDisplayModeEnum(props.children?.displayMode)
                )
            )
        )

        options.add(
            RensaToOptionUI(
                dbKey        = "body_type",
                display_value  = getDisplayLabel("body_type"),
                selectedValues = filter.bodyType?.map { MPValue(name = it) },
                key = "body_type",
                flags = Flags(
                    isFieldVisible    = shouldBeVisible(props.bodyType?.displayMode),
                    displayMode  = getDisplayModeEnum(props.bodyType?.displayMode)
                )
            )
        )

        options.add(
            RensaToOptionUI(
                dbKey        = "smoke",
                display_value  = getDisplayLabel("smoke"),
                selectedValues = filter.smoke?.map { MPValue(name = it) },
                key = "smoke",
                flags = Flags(
                    isFieldVisible    = shouldBeVisible(props.smoke?.displayMode),
                    displayMode  = getDisplayModeEnum(props.smoke?.displayMode)
                )
            )
        )


        options.add(
            RensaToOptionUI(
                dbKey        = "complexion",
                display_value  = getDisplayLabel("complexion"),
                selectedValues = filter.complexion?.map { MPValue(name = it) },
                key = "complexion",
                flags = Flags(
                    isFieldVisible    = shouldBeVisible(props.complexion?.displayMode),
                    displayMode  = getDisplayModeEnum(props.complexion?.displayMode)
                )
            )
        )

        options.add(
            RensaToOptionUI(
                dbKey        = "drink",
                display_value  = getDisplayLabel("drink"),
                selectedValues = filter.drink?.map { MPValue(name = it) },
                key = "drink",
                flags = Flags(
                    isFieldVisible    = shouldBeVisible(props.drink?.displayMode),
                    displayMode  = getDisplayModeEnum(props.drink?.displayMode)
                )
            )
        )

        // Grew-up-in row, also looked up by the shared country key and told apart in toOutput only
        // by key "grewup_in".
        options.add(
            RensaToOptionUI(
                dbKey        = LabelUtil.getLabel("country"),
                display_value  = getDisplayLabel("grewup_in"),
                selectedValues = filter.grewupIn?.map { MPValue(name = it) },
                key = "grewup_in",
                flags = Flags(
                    isFieldVisible    = shouldBeVisible(props.grewupIn?.displayMode),
                    displayMode  = getDisplayModeEnum(props.grewupIn?.displayMode)
                ),
            )
        )

        // Diet row, the last data row; the list is returned as built.
        options.add(
            RensaToOptionUI(
                dbKey        = "diet",
                display_value  = getDisplayLabel("diet"),
                selectedValues = filter.diet?.map { MPValue(name = it) },
                key = "diet",
                flags = Flags(
                    isFieldVisible    = shouldBeVisible(props.diet?.displayMode),
                    displayMode  = getDisplayModeEnum(props.diet?.displayMode)
                ),
            )
        )

        return options

    }

    /**
     * Builds the update payload from edited rows. Rows are matched by key only. A row whose key
     * has no branch adds nothing, and the fields it would feed keep whatever
     * ContactFilterUpdateData() gives them. If two rows share a key, the later one wins.
     */
    override fun toOutput(rensaToOptionUIObj: List<RensaToOptionUI>): ContactFilterUpdateData {

        // A fresh payload is built on every call, so nothing carries over from an earlier
        // toOutput.
        val data = ContactFilterUpdateData()
        // map is used only for its side effects. The list it returns is discarded, and the loop
        // works like forEach over the rows in order.
        rensaToOptionUIObj.map {

            when (it.key) {
                "marital_status" -> {
                    // In this and the other list branches, a null selection stays null and a
                    // selection is reduced to its names in a new mutable list. An empty selection
                    // gives an empty list, not null.
                    data.maritalStatus = it.selectedValues?.map { it.name }?.toMutableList()
                }

                "community" -> {
                    data.community = it.selectedValues?.map { it.name }?.toMutableList()
                }

                "caste" -> {
                    // Caste values are turned back into CasteItem objects with
                    // MPValue.toCasteItem, not reduced to names.
                    data.caste =
                        it.selectedValues?.map { (MPValue.toCasteItem(it)) }
                            ?.toMutableList()
                }

                "height" -> {
                    // Slider rows carry their chosen ends in range. fromValue and toValue are
                    // copied as they are, with no check that from is below to.
                    data.heightFrom = it.range.fromValue
                    data.heightTo = it.range.toValue
                }

                "age" -> {
                    // Reached only by a row whose key is exactly "age". The age row built above
                    // uses a key from LabelUtil.getLabel("age_to").
                    data.ageTo = it.range.toValue
                    data.ageFrom = it.range.fromValue

                }

                "income_range" -> {
                    // Income fields are written only when the row has an Income object and
                    // showIncome is set. Otherwise basecurrency, includeNotspecifiedIncome,
                    // incomeRange and smartIncomeSearch are all left untouched.
                    it.income?.let { inc ->
                        if (it.flags.showIncome) {
                            data.basecurrency = inc.baseCurrency
                            // The boolean goes back into the API's "Y"/"N" form, so true gives "Y"
                            // and false gives "N".
                            data.includeNotspecifiedIncome =
                                if (inc.includeNotspecifiedIncome) "Y" else "N"
                            // A missing currency, maximum or minimum becomes an empty string
                            // before use, so the lookups below always receive a non-null string.
                            val currency = it.income?.baseCurrency ?: ""
                            val incomeMax = it.income?.incomeMax ?: ""
                            val incomeMin = it.income?.incomeMin ?: ""
                            // The minimum and maximum strings are turned into codes by separate
                            // lookupDaoV2 calls, one for the lower end and one for the upper end.
                            val fromIncomeCode = lookupDaoV2.getFromIncomeCode(incomeMin)
                            val incomeTo = lookupDaoV2.getToIncomeCode(incomeMax)
                            // The payload gets exactly one income range, replacing any list it
                            // held, built from currency, from-code and to-code.
                            data.incomeRange = mutableListOf(IncomeRangeItem(currency, fromIncomeCode, incomeTo))
                            // Any written income range switches smart income search on, whatever
                            // value the filter had before.
                            data.smartIncomeSearch = "Y"
                        }
                    }
                }

                "state" -> {
                    // State selection, reduced to names like the other list fields.
                    data.state = it.selectedValues?.map { it.name }?.toMutableList()
                }

                "district" -> {
                    data.district = it.selectedValues?.map { it.name }?.toMutableList()
                }

                "country" -> {
                    data.country = it.selectedValues?.map { it.name }?.toMutableList()
                }
                "country_of_birth" -> {
                    data.countryOfBirth = it.selectedValues?.map { it.name }?.toMutableList()
                }

                "mother_tongue" -> {
                    data.motherTongue = it.selectedValues?.map { it.name }?.toMutableList()
                }

                "manglik" -> {
                    data.manglik = it.selectedValues?.map { it.name }?.toMutableList()
                }

                "occupation" -> {
                    data.occupation = it.selectedValues?.map { it.name }?.toMutableList()
                }

                "industry" -> {
                    data.industry = it.selectedValues?.map { it.name }?.toMutableList()
                }

                "hiv" -> {
                    // hiv is a single value: the first selected name, or null when the selection
                    // is null or empty. Any extra selections are dropped.
                    data.hiv =
                        it.selectedValues?.takeIf { it.isNotEmpty() }?.get(0)?.name
                }

                "disability" -> {
                    // Disability follows the same first-or-null rule as hiv, so at most one value
                    // is kept.
                    data.disability =
                        it.selectedValues?.takeIf { it.isNotEmpty() }?.get(0)?.name
                }

                "children" -> {
                    // Children selection, reduced to names.
                    data.children = it.selectedValues?.map { it.name }?.toMutableList()
                }

                "body_type" -> {
                    data.bodyType = it.selectedValues?.map { it.name }?.toMutableList()
                }

                "smoke" -> {
                    data.smoke = it.selectedValues?.map { it.name }?.toMutableList()
                }

                "complexion" -> {
                    data.complexion = it.selectedValues?.map { it.name }?.toMutableList()
                }

                "drink" -> {
                    data.drink = it.selectedValues?.map { it.name }?.toMutableList()
                }

                "grewup_in" -> {
                    // Written from the row keyed "grewup_in", even though it shares its dbKey with
                    // the country rows.
                    data.grewupIn = it.selectedValues?.map { it.name }?.toMutableList()
                }

                "diet" -> {
                    data.diet = it.selectedValues?.map { it.name }?.toMutableList()
                }

                "residency_status" -> {
                    data.residencyStatus = it.selectedValues?.map { it.name }?.toMutableList()
                }

                "education" -> {
                    data.education = it.selectedValues?.map { it.name }?.toMutableList()
                }

                "working_with" -> {
                    // Working-with selection, reduced to names.
                    data.workingWith = it.selectedValues?.map { it.name }?.toMutableList()
                }

                "relationship" -> {
                    // Relationship is the last branch. Keys not listed, such as sub_caste, the
                    // header and MORE, fall through without effect.
                    data.relationship = it.selectedValues?.map { it.name }?.toMutableList()

                }

            }
        }

        // Returned even when no row matched, in which case every field stays as the constructor
        // set it.
        return data
    }
}
