/*
 * Fills in partner suggestions for match pool options whose key is mother_tongue, education, caste
 * or district. It works either on a flat option list or on the options nested inside redesign
 * groups. Both public entry points dispatch by key to one private helper per key, and each helper
 * changes the option in place. A helper takes the matching list from DataSuggestions.partner,
 * drops entries already among the option's selected values, stores the rest as the option's
 * suggestions and sets the showSuggestions flag.
 */
package app.rensato.filter

import com.zalvara.android.feature.match_pool_screens_soa.data.network.model.ppa.DataSuggestions
import com.zalvara.android.feature.match_pool_screens_soa.model.MPValue
import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionUI
import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToRedesignOptionsUIData
import com.zalvara.android.feature.match_pool_screens_soa.model.Suggestions

object SuggestionsApplier {
    /**
     * Applies suggestions to a list of match pool options.
     */
    fun applySuggestions(
        rensaToOptionList: List<RensaToOptionUI>,
        suggestions: DataSuggestions
    ) {
        // Each option is changed in place and nothing is returned, so callers read the results
        // from the same list they passed in.
        rensaToOptionList.forEach {
            // Keys are matched exactly. An option whose key is none of the four cases keeps its
            // existing suggestions and flag.
            when (it.key) {
                "mother_tongue" ->
                    applyMotherTongueSuggestions(it, suggestions)

                "education" ->
                    applyEducationSuggestions(it, suggestions)

                "caste" ->
                    applyCasteSuggestions(it, suggestions)

                "district" ->
                    applyDistrictSuggestions(suggestions, it)
            }
        }
    }

    /**
     * Applies suggestions to redesigned match pool options.
     */
    fun applySuggestionsToRedesignOptions(
        rensaToOptionList: List<RensaToRedesignOptionsUIData>,
        suggestions: DataSuggestions
    ): List<RensaToRedesignOptionsUIData> {
        // Collects the input groups in their original order. Each element is the input group
        // itself, whose nested options have been changed in place.
        val redesignOptionsList = arrayListOf<RensaToRedesignOptionsUIData>()
        val list = arrayListOf<RensaToOptionUI>()

        rensaToOptionList.forEach { redesign ->
            redesign.listRensaToOptionObj.forEach { option ->
                when (option.rensaToOptionObj.key) {
                    "mother_tongue" -> {
                        applyMotherTongueSuggestions(option.rensaToOptionObj, suggestions)
                    }

                    "education" -> {
                        applyEducationSuggestions(option.rensaToOptionObj, suggestions)
                    }

                    "caste" -> {
                        applyCasteSuggestions(option.rensaToOptionObj, suggestions)
                    }

                    "district" -> {
                        applyDistrictSuggestions(suggestions, option.rensaToOptionObj)
                    }
                }
                list.add(option.rensaToOptionObj)
            }
            // A group is added only after all of its options have been processed.
            redesignOptionsList.add(redesign)
            list.clear()
        }

        return redesignOptionsList
    }

    /**
     * Applies mother tongue suggestions.
     */
    private fun applyMotherTongueSuggestions(
        rensaToOption: RensaToOptionUI,
        suggestions: DataSuggestions
    ) {
        // This is true only when selectedValues is non-null and non-empty, so a null list counts
        // as having no selections.
        var hasSelectedItemsDB = false
        rensaToOption.selectedValues?.let { hasSelectedItemsDB = it.isNotEmpty() }

        val suggestionList = run {
            // A suggestion is dropped when its value equals the name or the keyValue of any
            // selected value. For example, selected names [A] and keyValues [a] with suggestions
            // [A, B, a] leave only [B].
            val suggestionItems = suggestions.partner.motherTongue?.filter{ suggestionItem ->
                val containsCachedItem = rensaToOption.selectedValues?.map { value -> value.name }?.contains(suggestionItem.value) ?: false
                val containsNewItem = rensaToOption.selectedValues?.map { value -> value.keyValue }?.contains(suggestionItem.value) ?: false

                !(containsCachedItem || containsNewItem)
            }
            // A null partner list gives an empty result, and an empty result later sets
            // showSuggestions to false.
            suggestionItems?.map { item -> item.value } ?: arrayListOf()
        }.map {
            MPValue(name = it)
        }.toMutableList()
        // The suggestions are always overwritten, even with an empty list, so suggestions from an
        // earlier call do not remain.
        rensaToOption.suggestions = Suggestions(suggestions = suggestionList)
        // Suggestions are shown only when some remain and the option already has selections
        rensaToOption.flags.showSuggestions = suggestionList.isNotEmpty() && hasSelectedItemsDB
    }

    /**
     * Applies education suggestions.
     */
    private fun applyEducationSuggestions(
        rensaToOption: RensaToOptionUI,
        suggestions: DataSuggestions
    ) {
        var hasSelectedItemsDB = false
        rensaToOption.selectedValues?.let { hasSelectedItemsDB = it.isNotEmpty() }

        val suggestionList = run {
            // This uses the same filtering as for mother tongue: values matching any selected name
            // or keyValue are removed.
            val suggestionItems = suggestions.partner.education?.filter{ suggestionItem ->
                val containsCachedItem = rensaToOption.selectedValues?.map { value -> value.name }?.contains(suggestionItem.value) ?: false
                val containsNewItem = rensaToOption.selectedValues?.map { value -> value.keyValue }?.contains(suggestionItem.value) ?: false

                !(containsCachedItem || containsNewItem)
            }
            suggestionItems?.map{ item -> item.value } ?: arrayListOf()
        }.map {
            MPValue(name = it)
        }.toMutableList()
        rensaToOption.suggestions = Suggestions(suggestions = suggestionList)
        rensaToOption.flags.showSuggestions = suggestionList.isNotEmpty() && hasSelectedItemsDB
    }

    /**
     * Applies caste suggestions.
     */
    private fun applyCasteSuggestions(
        rensaToOption: RensaToOptionUI,
        suggestions: DataSuggestions
    ) {
        var hasSelectedItemsDB = false
        rensaToOption.selectedValues?.let { hasSelectedItemsDB = it.isNotEmpty() }

        val suggestionList = run {
            val suggestionItems = suggestions.partner.caste?.filter { suggestionItem ->
                val containsCachedItem = rensaToOption.selectedValues?.map { value -> value.name }?.contains(suggestionItem.value) ?: false
                val containsNewItem = rensaToOption.selectedValues?.map { value -> value.keyValue }?.contains(suggestionItem.value) ?: false

                !(containsCachedItem || containsNewItem)
            }
            // Unlike the mother tongue and education helpers, this keeps the whole items so that
            // each item's religion can be attached below.
            suggestionItems ?: arrayListOf()
        }.map {
            // Each suggestion becomes a value whose parent holds the item's religion with the
            // third argument "community", giving a one-level hierarchy.
            MPValue(name = it.value, parentMPValue = MPValue(it.religion, null, "community"))
        }.toMutableList()
        rensaToOption.suggestions = Suggestions(suggestions = suggestionList)
        rensaToOption.flags.showSuggestions = suggestionList.isNotEmpty() && hasSelectedItemsDB
    }

    /**
     * Applies district suggestions.
     */
    private fun applyDistrictSuggestions(
        suggestions: DataSuggestions,
        rensaToOption: RensaToOptionUI
    ) {
        var hasSelectedItemsDB = false
        rensaToOption.selectedValues?.let { hasSelectedItemsDB = it.isNotEmpty() }

        val suggestionList = run {
            // The filter compares only the district value and ignores state and country. A
            // district whose value matches a selected name or keyValue is dropped even if the
            // selected one belongs to another state.
            val suggestionItems = suggestions.partner.districts?.filter{ suggestionItem ->
                val containsCachedItem = rensaToOption.selectedValues?.map { value -> value.name }?.contains(suggestionItem.value) ?: false
                val containsNewItem = rensaToOption.selectedValues?.map { value -> value.keyValue }?.contains(suggestionItem.value) ?: false

                !(containsCachedItem || containsNewItem)
            }
            suggestionItems ?: arrayListOf()
        }.map {
            // Builds a three-level chain: the district value, then its state tagged "state" as
            // parent, then the country tagged "country" as that parent's parent.
            MPValue(name = it.value, parentMPValue = MPValue(
                it.state,
                null,
                "state",
                parentMPValue = MPValue(
                    it.country,
                    null,
                    "country"
                )
            ))
        }.toMutableList()
        rensaToOption.suggestions = Suggestions(suggestions = suggestionList)
        rensaToOption.flags.showSuggestions = suggestionList.isNotEmpty() && hasSelectedItemsDB
    }
}
