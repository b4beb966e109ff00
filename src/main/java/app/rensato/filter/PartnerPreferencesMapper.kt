/*
 * Builds the partner-preference filter screen from a server partner record and its validation
 * rules, and turns the edited screen back into an update request. buildOptions reads each
 * preference from the Partner data and checks its displayMode rule, then emits option items in a
 * fixed screen order: a header, age and height sliders, list fields, section parent items and a
 * "MORE" marker. Some items are shown only when a parent selection matches a rules list, such as
 * children after marital status, manglik and gotra after community, and occupation after industry.
 * While building, it saves income data to IncomeRepo and passes the manglik and diet items to
 * FilterUseCase.process. toOutput runs the other way: it matches each item by its key string and
 * copies the selected names, key values or range bounds into a new PPAUpdatePartner.
 */
package app.rensato.filter

import app.placeholders.StringUtils2
import app.search.options.PreferenceLookup
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.match_pool_screens_soa.data.network.model.contact_filters.CasteItem.Companion.toCFValue
import com.zalvara.android.feature.match_pool_screens_soa.data.network.model.contact_filters.shouldBeVisible
import com.zalvara.android.feature.match_pool_screens_soa.data.network.model.ppa.IncomeRangeItem
import com.zalvara.android.feature.match_pool_screens_soa.data.network.model.ppa.PPAUpdatePartner
import com.zalvara.android.feature.match_pool_screens_soa.data.network.model.ppa.Partner
import com.zalvara.android.feature.match_pool_screens_soa.data.network.model.ppa.PartnerPreferencesValidationRules
import com.zalvara.android.feature.match_pool_screens_soa.model.Flags
import com.zalvara.android.feature.match_pool_screens_soa.model.Income
import com.zalvara.android.feature.match_pool_screens_soa.model.IncomeData
import com.zalvara.android.feature.match_pool_screens_soa.model.MPValue
import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionUI
import com.zalvara.android.feature.match_pool_screens_soa.model.Range
import contactfilter.data.IncomeRepo
import app.rensato.label.LabelUtil
import pp.usecase.FilterUseCase

/**
 * incomeRepo receives the income item and its source data during buildOptions. lookupDaoV2
 * resolves manglik and gotra values to display options and maps income bounds to codes in
 * toOutput. ppBaseMiscUsecase is given the manglik and diet items before they join the list.
 */
class PartnerPreferencesMapper(private val incomeRepo: IncomeRepo, private val lookupDaoV2: PreferenceLookup, private val ppBaseMiscUsecase: FilterUseCase) :
    RensaToOptionsTransformer<Partner, PartnerPreferencesValidationRules, PPAUpdatePartner> {


    /**
     * Items are appended in screen order, and the list is returned as it stands at the end.
     * getDisplayLabel supplies each item's labelText, while key and label are fixed strings or
     * come from LabelUtil.getLabel.
     */
    override fun buildOptions(
        responseResource: Resource<Partner>,
        validationRules: Resource<PartnerPreferencesValidationRules>,
        getDisplayLabel: (key: String) -> String
    ): MutableList<RensaToOptionUI> {
        // This list is returned, empty, on either early exit below, so callers get no items at all
        // rather than a partial screen.
        val rensaToOptionUIs = mutableListOf<RensaToOptionUI>()

        // If there is no partner data, nothing is built, and the rules are not read.
        val p = responseResource.data ?: return rensaToOptionUIs
        // Both resources must hold data, because every visibility flag below reads
        // rules.data.partner.properties.
        val rules = validationRules.data ?: return rensaToOptionUIs
        //Add header
        rensaToOptionUIs.add(
            RensaToOptionUI(
                key = "Tell us what you are looking for in a life partner",
                labelText = "Tell us what you are looking for in a life partner",
                flags = Flags(componentType = "SCREEN_INTENT", showFilter = true)
            )
        )


        //Add Age optionUi option
        val rule = rules.data.partner.properties
        // When the saved span (ageTo minus ageFrom) is at most minRange, the rule's newValue
        // bounds replace the saved ones, each falling back to the partner value on its own.
        // Example: ageFrom 25, ageTo 27 and minRange 3 give a span of 2, which is at most 3, so
        // newValue.from and newValue.to are used if present. With no rule, minRange is 0 and only
        // a zero or negative span counts as narrow.
        rule.age.let { ruleData ->
            val defaultRange = toRangePair(ruleData?.valueConstraint?.range)
            // A missing constraint makes minRange 0. The same value goes into the Range below.
            val minRange = (ruleData?.valueConstraint?.minRange ?: 0)
            val isNarrow = (p.ageTo - p.ageFrom) <= minRange
            val from = if (isNarrow) ruleData?.newValue?.from ?: p.ageFrom else p.ageFrom
            val to = if (isNarrow) ruleData?.newValue?.to ?: p.ageTo else p.ageTo

            // Range is given to before from, then minRange, then the two default bounds from
            // toRangePair, each 0 when absent. toOutput reads these bounds back through
            // range.toValue and range.fromValue.
            val rangeData = RensaToOptionUI(
                key = LabelUtil.getLabel("age_to"),
                labelText = getDisplayLabel("age_to"),
                parentRelation = listOf("age_from", "age_to"),
                range = Range(to, from, minRange, defaultRange.first ?: 0, defaultRange.second ?: 0),
                flags = Flags(
                    componentType = "SLIDEROPTION",
                    showFilter = shouldBeVisible(ruleData?.displayMode),
                )
            )
            // The slider's key comes from LabelUtil.getLabel("age_to"). toOutput copies range
            // bounds only for items whose key is exactly "age" or "height".
            rensaToOptionUIs.add(rangeData)
        }


        //Add Height optionUi option
        rule.height.let { ruleData ->
            val defaultRange = toRangePair(ruleData?.valueConstraint?.range)
            // Height follows the same narrow-span rule as age, using heightFrom, heightTo and the
            // height rule's newValue.
            val minRange = ruleData?.valueConstraint?.minRange ?: 0
            // Example: heightFrom 150, heightTo 152 and minRange 5 give a span of 2, which is
            // narrow, so newValue bounds are used where given.
            val isNarrow = (p.heightTo - p.heightFrom) <= minRange
            val from = if (isNarrow) ruleData?.newValue?.from ?: p.heightFrom else p.heightFrom
            val to = if (isNarrow) ruleData?.newValue?.to ?: p.heightTo else p.heightTo

            val rangeData = RensaToOptionUI(
                key = LabelUtil.getLabel("height_to"),
                labelText = getDisplayLabel("height_to"),
                parentRelation = listOf("height_from", "height_to"),
                range = Range(to, from, minRange, defaultRange.first ?: 0, defaultRange.second ?: 0),
                flags = Flags(
                    componentType = "SLIDEROPTION",
                    showFilter = shouldBeVisible(ruleData?.displayMode),
                )
            )
            // This slider's key comes from LabelUtil.getLabel("height_to"), like the age slider
            // above.
            rensaToOptionUIs.add(rangeData)
        }


        // Marital Status
        val data = p.maritalStatus ?: emptyList()
        // Marital status names "children" as its child and secondary key. Its selected values,
        // held in data, also decide whether the children item is shown.
        val maritalStatus = RensaToOptionUI(
            key = "marital_status",
            label = "marital_status",
            labelText = getDisplayLabel("marital_status"),
            selectedValues = data.map { MPValue(it) },
            relatedChildKeys = listOf("children"),
            secondaryKeys = listOf("children"),
            flags = Flags(
                showFilter = shouldBeVisible(rules.data.partner.properties.maritalStatus?.displayMode)
            )
        )
        // A null maritalStatus becomes an empty list, so this item always has a non-null
        // selectedValues list.
        rensaToOptionUIs.add(maritalStatus)


        // Children
        val rl = rules.data.partner.properties.children?.displayModeRules?.maritalStatus?.rulesList ?: emptyList()
        // Children may be shown when any selected marital status appears in the children rules
        // list, or when none is selected. Example: data ["A"] with rl ["B"] gives false and hides
        // children; an empty data list gives true whatever rl holds.
        val childrenAllowed = containsAnyConstraint(data, rl) || data.isEmpty()

        // parentConstraints carries the same rules list, so the check can be repeated against
        // later marital-status choices. The item is shown only if its own displayMode is visible
        // and childrenAllowed is true.
        val children = RensaToOptionUI(
            key = "children",
            label = "children",
            labelText = getDisplayLabel("children"),
            selectedValues = p.children?.map { MPValue(it) },
            parentConstraints = rl,
            flags = Flags(
                showFilter = shouldBeVisible(rules.data.partner.properties.children?.displayMode) && childrenAllowed,
                isDropDown = true
            )
        )
        rensaToOptionUIs.add(children)


        //Ethnicity
        val ethnicityValues = p.ethnicity?.map { MPValue(it) } ?: emptyList()
        // isOtherPopAllowed is true only when the partner already has at least one ethnicity. A
        // null ethnicity list is treated as empty.
        val ethnicity = RensaToOptionUI(
            key = "ethnicity",
            label = "ethnicity",
            labelText = getDisplayLabel("ethnicity"),
            selectedValues = ethnicityValues,
            flags = Flags(isOtherPopAllowed = ethnicityValues.isNotEmpty(), showFilter = shouldBeVisible(rules.data.partner.properties.ethnicity?.displayMode))
        )
        rensaToOptionUIs.add(ethnicity)


        //Community
        val community = p.community ?: emptyList()
        // Community lists caste, manglik and gotra as secondary keys but only caste as a related
        // child. Its visibility comes from the religion rule, not a community rule.
        val communityOptions = RensaToOptionUI(
            key = "community",
            label = LabelUtil.getLabel("community"),
            labelText = getDisplayLabel("community"),
            selectedValues = community.map { MPValue(it) },
            secondaryKeys = listOf("caste", "manglik", "gotra"),
            relatedChildKeys = listOf("caste"),
            flags = Flags(showFilter = shouldBeVisible(rules.data.partner.properties.religion?.displayMode))
        )
        // The community list kept here also drives the caste, manglik and gotra visibility checks
        // below, so it must stay a non-null list.
        rensaToOptionUIs.add(communityOptions)


        //Caste
        val casteOptions = RensaToOptionUI(
            key = "caste",
            label = "caste",
            labelText = getDisplayLabel("caste"),
            parentRelation = listOf("community"),
            selectedValues = p.caste?.map { it.toCFValue() },
            flags = Flags(
                componentType = "TEXTOPTIONWITHSUGGESTION",
                multiSelect = true,
                showFilter = shouldBeVisible(rules.data.partner.properties.caste?.displayMode) && community.isNotEmpty()
            )
        )
        // Caste values are built with toCFValue, and toOutput maps them back with
        // MPValue.toCasteItem. Caste is shown only when its rule is visible and at least one
        // community is selected.
        rensaToOptionUIs.add(casteOptions)


        //Mother Tongue
        val item = RensaToOptionUI(
            key = "mother_tongue",
            label = "mother_tongue",
            labelText = getDisplayLabel("mother_tongue"),
            selectedValues = p.motherTongue?.map { MPValue(it) },
            flags = Flags(
                componentType = "TEXTOPTIONWITHSUGGESTION",
                showFilter = shouldBeVisible(rules.data.partner.properties.motherTongue?.displayMode)
            )
        )
        // Mother tongue uses a suggestion text field, and a null list passes through as null
        // selectedValues.
        rensaToOptionUIs.add(item)


        // More option
        rensaToOptionUIs.add(
            RensaToOptionUI(
                key = "MORE",
                labelText = "MORE",
                flags = Flags(componentType = "SHOWMORE", showFilter = true)
            )
        )


        //Manglik Option
        val rl1 = rules.data.partner.properties.manglik?.displayModeRules?.religion?.rulesList ?: emptyList()
        // Each raw manglik value is looked up as a "manglik" option. Values with no match are
        // dropped, and a null display_value gives an empty name. The list is made mutable so "Dont
        // Know" can be appended below.
        val manglikData = p.manglik?.mapNotNull {
            val mg = lookupDaoV2.getOptionByValue(it, "manglik")
            mg?.let { model -> MPValue(name = model.display_value ?: "", keyValue = model.value.toString()) }
        }?.toMutableList()

        // Manglik is shown only if a selected community appears in the manglik rule's religion
        // list. An empty community list or an empty rules list gives false.
        val containsAnyConstraint1 = containsAnyConstraint(community, rl1)

        // If the raw values contain "Dont Know", an entry with that name and key is appended after
        // the lookup results. A null manglik list leaves manglikData null and skips this step.
        if (p.manglik?.contains("Dont Know") == true) manglikData?.add(MPValue("Dont Know", keyValue = "Dont Know"))

        val manglik = RensaToOptionUI(
            key = "manglik",
            label = "manglik",
            labelText = getDisplayLabel("manglik"),
            selectedValues = manglikData,
            parentConstraints = rl1,
            flags = Flags(
                componentType = "TEXTOPTIONWITHCHECKBOX",
                showFilter = shouldBeVisible(rules.data.partner.properties.manglik?.displayMode) && containsAnyConstraint1,
                isDropDown = true,
            )
        )
        // The item goes through process before it is added, so whatever process does to the item
        // happens before it joins the list.
        ppBaseMiscUsecase.process(manglik)
        rensaToOptionUIs.add(
            manglik
        )


        //Gotra
        val rl2 = rules.data.partner.properties.gotra?.displayModeRules?.religion?.rulesList ?: emptyList()

        // Gotra visibility uses the same community check against the gotra rule's religion list.
        val containsAnyConstraint2 = containsAnyConstraint(community, rl2)


        // There are three outcomes here. A null gotra gives one MPValue built from an empty
        // string. A gotra found by the lookup gives an MPValue with its display value and key. A
        // gotra not found gives null, and listOfNotNull below turns that into an empty selection.
        val gotraKey = p.gotra
        val gotra = if (gotraKey != null) {
            val gt = lookupDaoV2.getOptionByValue(gotraKey, "gotra")
            gt?.let { MPValue(name = it.display_value ?: "", keyValue = it.value.toString()) }
        } else MPValue("")

        // toOutput reads only the first gotra value, preferring its keyValue.
        rensaToOptionUIs.add(
            RensaToOptionUI(
                key = "gotra",
                label = "gotra",
                labelText = getDisplayLabel("gotra"),
                selectedValues = listOfNotNull(gotra),
                parentConstraints = rl2,
                flags = Flags(
                    isDropDown = true,
                    showFilter = shouldBeVisible(rules.data.partner.properties.gotra?.displayMode) && containsAnyConstraint2,
                )
            )
        )


        //parent country
        rensaToOptionUIs.add(
            RensaToOptionUI(
                key = "LOCATIONDETAILS",
                labelText = getDisplayLabel("LOCATIONDETAILS"),
                flags = Flags(componentType = "PARENTOPTION", showFilter = shouldBeVisible(rules.data.partner.properties.country?.displayMode))
            )
        )


        //country
        rensaToOptionUIs.add(
            RensaToOptionUI(
                key = "country",
                selectedValues = p.country?.map { MPValue(it) },
                label = LabelUtil.getLabel("country"),
                labelText = getDisplayLabel("country"),
                secondaryKeys = listOf("state"),
                relatedChildKeys = listOf("state"),
                flags = Flags(
                    showFilter = shouldBeVisible(rules.data.partner.properties.country?.displayMode)
                )
            )
        )

        //state
        val sd = p.state?.map { MPValue(it) }
        // State is shown only when its rule is visible and the partner has a non-empty country
        // list. A null country list gives false.
        rensaToOptionUIs.add(
            RensaToOptionUI(
                key = "state",
                label = "state",
                labelText = getDisplayLabel("state"),
                selectedValues = sd,
                secondaryKeys = listOf("district"),
                relatedChildKeys = listOf("district"),
                flags = Flags(
                    multiSelect = true,
                    showFilter = shouldBeVisible(rules.data.partner.properties.state?.displayMode) && p.country?.isNotEmpty() ?: false
                )
            )
        )


        // District
        rensaToOptionUIs.add(
            RensaToOptionUI(
                key = "district",
                label = "district",
                labelText = getDisplayLabel("district"),
                parentRelation = listOf("state"),
                selectedValues = p.district?.map { MPValue(it) },
                flags = Flags(
                    componentType = "TEXTOPTIONWITHSUGGESTION",
                    multiSelect = true,
                    showFilter = shouldBeVisible(rules.data.partner.properties.district?.displayMode) && sd?.isNotEmpty() ?: false
                )
            )
        )


        // Grewup In
        val grewupIn = p.grewupIn?.map { MPValue(it) } ?: emptyList()
        // grewup_in takes its label from LabelUtil.getLabel("country") but its labelText from its
        // own key. isOtherPopAllowed is true only when some value is set.
        rensaToOptionUIs.add(
            RensaToOptionUI(
                key = "grewup_in",
                label = LabelUtil.getLabel("country"),
                labelText = getDisplayLabel("grewup_in"),
                selectedValues = grewupIn,
                flags = Flags(
                    isOtherPopAllowed = grewupIn.isNotEmpty(),
                    showFilter = shouldBeVisible(rules.data.partner.properties.grewupIn?.displayMode)
                )
            )
        )


        //Residency Status
        val residencyStatus = p.residencyStatus ?: emptyList()
        // A null residencyStatus becomes empty, which also turns isOtherPopAllowed off.
        rensaToOptionUIs.add(
            RensaToOptionUI(
                key = "residency_status",
                label = "residency_status",
                labelText = getDisplayLabel("residency_status"),
                selectedValues = residencyStatus.map { MPValue(it) },
                flags = Flags(
                    isOtherPopAllowed = residencyStatus.isNotEmpty(),
                    showFilter = shouldBeVisible(rules.data.partner.properties.residencyStatus?.displayMode)
                )
            )
        )


        //Educational and Career Details
        rensaToOptionUIs.add(
            RensaToOptionUI(
                key = "EDUCATIONCAREER",
                labelText = getDisplayLabel("EDUCATIONCAREER"),
                flags = Flags(componentType = "PARENTOPTION", showFilter = shouldBeVisible(rules.data.partner.properties.education?.displayMode))
            )
        )


        // Education
        val labelText = getDisplayLabel("education")
        // Education values pass through one to one, and a null list stays null.
        val edc = p.education?.map { MPValue(it) }
        // The education display label was fetched before this item was built, and only this item
        // uses it.
        rensaToOptionUIs.add(
            RensaToOptionUI(
                key = "education",
                label = "education",
                labelText = labelText,
                selectedValues = edc,
                flags = Flags(
                    componentType = "TEXTOPTIONWITHSUGGESTION",
                    showFilter = shouldBeVisible(rules.data.partner.properties.education?.displayMode)
                )
            )
        )


        //Working With
        rensaToOptionUIs.add(
            RensaToOptionUI(
                key = "working_with",
                label = "working_with",
                labelText = getDisplayLabel("working_with"),
                selectedValues = p.workingWith?.map { MPValue(it) },
                flags = Flags(showFilter = shouldBeVisible(rules.data.partner.properties.workingWith?.displayMode))
            )
        )


        //Industry
        val indd = p.industry ?: emptyList()
        // Industry links to occupation. The same non-null industry list decides occupation
        // visibility below.
        rensaToOptionUIs.add(
            RensaToOptionUI(
                key = "industry",
                label = "industry",
                labelText = getDisplayLabel("industry"),
                selectedValues = indd.map { MPValue(it) },
                secondaryKeys = listOf("occupation"),
                relatedChildKeys = listOf("occupation"),
                flags = Flags(
                    isOtherPopAllowed = indd.isNotEmpty(),
                    showFilter = shouldBeVisible(rules.data.partner.properties.industry?.displayMode)
                )
            )
        )


        //Occupation
        val rl3 = rules.data.partner.properties.occupation?.displayModeRules?.industry?.rulesList ?: emptyList()

        // Occupation is shown only when a selected industry appears in the occupation rule's
        // industry list.
        val containsAnyConstraint3 = containsAnyConstraint(indd, rl3)

        // Occupation keeps rl3 as parentConstraints so the industry check can be repeated.
        rensaToOptionUIs.add(
            RensaToOptionUI(
                key = "occupation",
                label = "occupation",
                labelText = getDisplayLabel("occupation"),
                selectedValues = p.occupation?.map { MPValue(it) },
                parentConstraints = rl3,
                flags = Flags(
                    multiSelect = true,
                    showFilter = shouldBeVisible(rules.data.partner.properties.occupation?.displayMode) && containsAnyConstraint3,
                    isDropDown = true
                )
            )
        )


        //Income
        val incomeRange = p.incomeRange ?: emptyList()
        // baseCurrency stays an empty string unless a base currency is present and smart income
        // search is "Y".
        var baseCurrency: String? = ""
        if (p.basecurrency != null && p.smartIncomeSearch == "Y") {
            // In that branch basecurrency is non-null, so the saved base currency is used.
            baseCurrency = p.basecurrency ?: incomeRange[0].currency
        }

        // Two rules are read. The income rule decides whether the whole income item is shown, and
        // the incomeRange rule, together with saved ranges, decides showIncome.
        val incomeLabelText = getDisplayLabel("income_range")
        val isVisible = shouldBeVisible(rules.data.partner.properties.income?.displayMode)
        val isVisible1 = shouldBeVisible(rules.data.partner.properties.incomeRange?.displayMode)
        // Example: a visible incomeRange rule with no saved ranges gives false. A visible rule
        // with one saved range gives true.
        val hasIncomeRange: Boolean = (isVisible1 && !p.incomeRange.isNullOrEmpty())

        // includeNotspecifiedIncome is true when the partner flag is "Y" or smart income search is
        // "N". Example: the flag "N" with smart search "N" still gives true.
        val incomeUI = RensaToOptionUI(
            key = "income_range",
            label = "income",
            labelText = incomeLabelText,
            flags = Flags(componentType = "INCOMEOPTION", multiSelect = true, showIncome = hasIncomeRange, showFilter = isVisible),
            income = Income(
                includeNotspecifiedIncome = p.includeNotspecifiedIncome == "Y" || p.smartIncomeSearch == "N"
            )
        )

        // Here, we are saving income data.
        val incomeData = IncomeData(incomeUI, p.country, baseCurrency, incomeRange)
        // The same incomeUI object is saved along with the partner's countries, the base currency
        // and the saved ranges. That happens before the item is added, so the repository and the
        // list hold the same instance.
        incomeRepo.save(incomeData)

        // toOutput writes income fields only when this item has an income object and showIncome is
        // true.
        rensaToOptionUIs.add(incomeUI)


        // Other
        val otherLabelText = getDisplayLabel("OTHERDETAILS")
        // The "other details" parent is shown when any of seven child rules is visible:
        // relationship, diet, hiv, body type, complexion, smoke or drink.
        val isVisible2 =
            shouldBeVisible(rules.data.partner.properties.relationship?.displayMode) || shouldBeVisible(rules.data.partner.properties.diet?.displayMode) || shouldBeVisible(
                rules.data.partner.properties.hiv?.displayMode
            ) || shouldBeVisible(rules.data.partner.properties.bodyType?.displayMode) || shouldBeVisible(
                rules.data.partner.properties.complexion?.displayMode
            ) || shouldBeVisible(rules.data.partner.properties.smoke?.displayMode) || shouldBeVisible(rules.data.partner.properties.drink?.displayMode)

        rensaToOptionUIs.add(
            RensaToOptionUI(
                key = "OTHERDETAILS",
                labelText = otherLabelText,
                flags = Flags(componentType = "PARENTOPTION", showFilter = isVisible2)
            )
        )


        //Relationship
        val rship = p.relationship?.map { MPValue(it) } ?: emptyList()
        // Relationship behaves like ethnicity. A null list becomes empty, and isOtherPopAllowed is
        // set only when values exist.
        rensaToOptionUIs.add(
            RensaToOptionUI(
                key = "relationship",
                label = "relationship",
                labelText = getDisplayLabel("relationship"),
                selectedValues = rship,
                flags = Flags(
                    isOtherPopAllowed = rship.isNotEmpty(),
                    showFilter = shouldBeVisible(rules.data.partner.properties.relationship?.displayMode)
                )
            )
        )


        //Diet
        val questionnaireOptionServer = RensaToOptionUI(
            key = "diet",
            label = "diet",
            labelText = getDisplayLabel("diet"),
            selectedValues = p.diet?.map { MPValue(it) },
            flags = Flags(
                componentType = "TEXTOPTIONWITHCHECKBOX",
                showFilter = shouldBeVisible(rules.data.partner.properties.diet?.displayMode)
            )
        )
        // The diet item is processed before it is added, the same way manglik is. toOutput later
        // reads its includeEggiterian and showMiscField flags.
        ppBaseMiscUsecase.process(questionnaireOptionServer)
        rensaToOptionUIs.add(
            questionnaireOptionServer
        )

        //Smoke
        rensaToOptionUIs.add(
            RensaToOptionUI(
                key = "smoke",
                label = "smoke",
                labelText = getDisplayLabel("smoke"),
                selectedValues = p.smoke?.map { MPValue(it) },
                flags = Flags(showFilter = shouldBeVisible(rules.data.partner.properties.smoke?.displayMode))
            )
        )


        //Drink
        rensaToOptionUIs.add(
            RensaToOptionUI(
                key = "drink",
                label = "drink",
                labelText = getDisplayLabel("drink"),
                selectedValues = p.drink?.map { MPValue(it) },
                flags = Flags(showFilter = shouldBeVisible(rules.data.partner.properties.drink?.displayMode))
            )
        )


        //body Type
        rensaToOptionUIs.add(
            RensaToOptionUI(
                key = "body_type",
                label = "body_type",
                labelText = getDisplayLabel("body_type"),
                selectedValues = p.bodyType?.map { MPValue(it) },
                flags = Flags(showFilter = shouldBeVisible(rules.data.partner.properties.bodyType?.displayMode))
            )
        )


        //Complexion
        rensaToOptionUIs.add(
            RensaToOptionUI(
                key = "complexion",
                label = "complexion",
                labelText = getDisplayLabel("complexion"),
                selectedValues = p.complexion?.map { MPValue(it) },
                flags = Flags(showFilter = shouldBeVisible(rules.data.partner.properties.complexion?.displayMode))
            )
        )


        // Disability
        p.disability?.let {
            // Disability is added only when the partner has a value, and it is wrapped as a single
            // MPValue name.
            rensaToOptionUIs.add(
                RensaToOptionUI(
                    key = "disability", label = "disability", labelText = getDisplayLabel("disability"),
                    selectedValues = listOf(MPValue(
                        name = it
                    )), flags = Flags(showFilter = shouldBeVisible(rules.data.partner.properties.disability?.displayMode))
                )
            )
        }


        //HIV Status
        p.hiv?.let {
            // HIV status follows the same rule as disability: the item exists only for a non-null
            // value and holds one entry.
            rensaToOptionUIs.add(
                RensaToOptionUI(
                    key = "hiv", label = "hiv", labelText = getDisplayLabel("hiv"),
                    selectedValues = listOf(MPValue(
                        name = it
                    )), flags = Flags(showFilter = shouldBeVisible(rules.data.partner.properties.hiv?.displayMode))
                )
            )
        }

        // Items whose data was null, disability and hiv, are absent from this list rather than
        // present but hidden.
        return rensaToOptionUIs
    }

    // True when any of the selected parent values is one of the constraint values.
    private fun containsAnyConstraint(parentSelections: List<String>?, parentConstraints: List<String>?): Boolean {
        // A null or empty constraints list, or null selections, gives false. Empty selections also
        // give false, because any() over an empty list is false.
        if (parentConstraints.isNullOrEmpty() || parentSelections == null) return false
        // Example: selections ["X", "Y"] and constraints ["Y"] give true; selections ["X"] and the
        // same constraints give false.
        return parentSelections.any { parentConstraints.contains(it) }
    }


    /**
     * Each item is matched by exact key. Keys with no branch, such as the header, "MORE" and the
     * section parents, change nothing. If a key repeats, the later item overwrites the earlier
     * one, and fields for keys not present keep PPAUpdatePartner's defaults.
     */
    override fun toOutput(rensaToOptionUIObj: List<RensaToOptionUI>): PPAUpdatePartner {
        val request = PPAUpdatePartner()

        rensaToOptionUIObj.forEach {
            // In most branches a null selectedValues assigns null to the request field rather than
            // an empty list.
            when (it.key) {
                "marital_status" -> request.maritalStatus = it.selectedValues?.map { option ->
                    option.name
                }
                "age" -> {
                    // The age branch copies the two range bounds straight across.
                    request.ageTo = it.range.toValue
                    request.ageFrom = it.range.fromValue
                }
                "height" -> {
                    // The height branch does the same with heightFrom and heightTo.
                    request.heightFrom = it.range.fromValue
                    request.heightTo = it.range.toValue
                }
                "grewup_in" -> request.grewupIn = it.selectedValues?.map { option ->
                    option.name
                }
                "residency_status" -> request.residencyStatus = it.selectedValues?.map { option ->
                    option.name
                }
                "community" -> request.community = it.selectedValues?.map { option ->
                    option.name
                }
                "occupation" -> request.occupation = it.selectedValues?.map { option ->
                    option.name
                }
                "industry" -> request.industry = it.selectedValues?.map { option ->
                    option.name
                }
                "education" -> request.education = it.selectedValues?.map { option ->
                    option.name
                }
                "working_with" -> request.workingWith = it.selectedValues?.map { option ->
                    option.name
                }
                "relationship" -> request.relationship = it.selectedValues?.map { option ->
                    option.name
                }
                "ethnicity" -> request.ethnicity = it.selectedValues?.map { option ->
                    option.name
                }
                "mother_tongue" -> request.motherTongue = it.selectedValues?.map { option ->
                    option.name
                }
                "caste" -> request.caste = it.selectedValues?.map { option ->
                    MPValue.toCasteItem(option)
                }
                "diet" -> {
                    // For diet, a null selection becomes an empty mutable list so "Eggetarian" can
                    // still be added.
                    val diet = it.selectedValues?.map { option ->
                        option.name
                    }?.toMutableList() ?: mutableListOf()
                    // "Eggetarian" is added only when both includeEggiterian and showMiscField are
                    // set on the item's flags.
                    if (it.flags.includeEggiterian && it.flags.showMiscField) diet.add("Eggetarian")
                    request.diet = diet
                }
                "country" -> request.country = it.selectedValues?.map { option -> option.name }
                "state" -> request.state = it.selectedValues?.map { option ->
                    option.name
                }
                "district" -> request.district = it.selectedValues?.map { option ->
                    option.name
                }
                "country_of_birth" -> request.countryOfBirth = it.selectedValues?.map { option ->
                    option.name
                }
                "hiv" -> request.hiv = it.selectedValues?.firstOrNull()?.name ?: ""
                "smoke" -> request.smoke = it.selectedValues?.map { option ->
                    option.name
                }
                "drink" -> request.drink = it.selectedValues?.map { option ->
                    option.name
                }
                "complexion" -> request.complexion = it.selectedValues?.map { option ->
                    option.name
                }
                "body_type" -> request.bodyType = it.selectedValues?.map { option ->
                    option.name
                }
                "manglik" -> {
                    // For manglik, each value's keyValue is sent when it is non-empty; otherwise
                    // its name is sent.
                    val manglik = it.selectedValues?.map { option ->
                        if (StringUtils2.isNullOrEmpty(option.keyValue)) option.name else option.keyValue
                    }?.toMutableList() ?: mutableListOf()
                    // "Dont Know" is added only when includeManglik and showMiscField are both
                    // set.
                    if (it.flags.includeManglik && it.flags.showMiscField) manglik.add("Dont Know")
                    request.manglik = manglik
                }
                "disability" -> {
                    val dis = it.selectedValues ?: emptyList()
                    // Only the first disability value's name is sent, and an empty or null
                    // selection sends an empty string.
                    request.disability = if (dis.isNotEmpty()) dis[0].name else ""
                }

                "gotra" -> {
                    val gotra = it.selectedValues ?: emptyList()
                    var s = ""
                    if (gotra.isNotEmpty()) {
                        // Only the first gotra value is used: its keyValue if non-empty, otherwise
                        // its name.
                        s = if (StringUtils2.isNullOrEmpty(gotra[0].keyValue)) gotra[0].name else gotra[0].keyValue ?: ""
                    }
                    // When no gotra is selected, s is still the empty string and that is what gets
                    // written.
                    request.gotra = s
                }
                "children" -> request.children = it.selectedValues?.map { option ->
                    option.name
                }

                "income_range" -> {
                    // Income is written only when the item has an income object and showIncome is
                    // true. Otherwise the income fields keep their defaults.
                    val income = it.income
                    if (income != null) {
                        if (it.flags.showIncome) {
                            request.basecurrency = income.baseCurrency
                            request.includeNotspecifiedIncome = if (income.includeNotspecifiedIncome) "Y" else "N"
                            val incomeMax = it.income?.incomeMax ?: ""
                            val incomeMin = it.income?.incomeMin ?: ""
                            // A missing minimum or maximum is passed to the lookup as an empty
                            // string.
                            val fromCurrency = lookupDaoV2.getFromIncomeCode(incomeMin)
                            val toCurrency = lookupDaoV2.getToIncomeCode(incomeMax)
                            // Exactly one income range is sent, built from the base currency and
                            // the two looked-up codes.
                            request.incomeRange = listOf(IncomeRangeItem(it.income?.baseCurrency ?: "", fromCurrency, toCurrency))
                            // Any request that carries an income range also switches on smart
                            // income search.
                            request.smartIncomeSearch = "Y"
                        }

                    }
                }
            }
        }
        // The request holds only fields whose keys appeared in the input list.
        return request
    }

}
