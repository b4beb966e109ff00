/*
 * Matches lists of QueryResponseModel loaded locally against each other and against the values the
 * server reports as selected, and returns new lists. Each function compares its inputs in nested
 * loops, keeps the input order and shares no state with the others. Only selectMaritalStatuses
 * changes its input, by setting selected on each matched item.
 */
package app.search3

import com.zalvara.android.feature.advanced_search.dataLayer.entities.preference_load.QueryResponseModel
import com.zalvara.android.feature.advanced_search.dataLayer.entities.suggestions.District

/**
 * Helpers that match loaded search-preference lists against each other
 * and against the server's selected values.
 */
object SearchResultFilters {

    /** Children of matched parents, by ref_id. */
    fun matchChildrenByParentId(
        parents: List<QueryResponseModel>, children: List<QueryResponseModel>
    ): List<QueryResponseModel> {
        // Parent order comes first, then child order within each parent. For example, parents with
        // ids [1,2] and children with ref_ids [2,1] give [child with ref 1, child with ref 2].
        // Parents that share an id add the same child more than once.
        val list = ArrayList<QueryResponseModel>()
        parents.forEach { parent ->
            children.forEach { child ->
                if (parent.id == child.ref_id) {
                    list.add(child)
                }
            }
        }
        return list
    }

    /** Marital statuses present in the server's selected list (marks them selected). */
    fun selectMaritalStatuses(
        dbList: List<QueryResponseModel>, checkedList: List<String>?
    ): List<QueryResponseModel> {
        val list = mutableListOf<QueryResponseModel>()
        // A null checkedList gives an empty result and marks no item.
        checkedList?.let { statuses ->
            dbList.forEach { item ->
                statuses.forEach { ms ->
                    if (item.value?.equals(ms)!!) {
                        // The flag is set on the caller's own dbList objects. A status listed
                        // twice in checkedList adds the item twice.
                        item.selected = true
                        list.add(item)
                    }
                }
            }
        }
        return list
    }

    /** Districts matching the selected districts, limited to the selected states when any are given. */
    fun filterDistrictsByState(
        dbDistricts: List<QueryResponseModel>,
        checkedDistricts: List<District>?,
        checkedStates: List<QueryResponseModel>
    ): List<QueryResponseModel> {
        val list = mutableListOf<QueryResponseModel>()
        val selectedstateList = checkedStates.toMutableList()
        when {
            // With no selected districts, the result is empty whatever states are given.
            checkedDistricts != null -> {
                if (selectedstateList.isNotEmpty()) {
                    // For each state, keep a selected district whose state is contained in the
                    // state's value or that has no state. Then keep the db districts that belong
                    // to that state by ref_id (unless the district has no state) and whose value
                    // contains the district's value.
                    selectedstateList.forEach { state ->
                        checkedDistricts.filter { state.value.contains(it.state) || it.state == null }
                            .forEach { district ->
                                list.addAll(dbDistricts.filter { (it.ref_id == state.id || district.state == null) && it.value.contains(district.value) })
                            }
                    }
                } else {
                    // With no states given, only stateless selected districts are matched, by
                    // value containment alone.
                    checkedDistricts.filter { it.state == null }.forEach { district ->
                        list.addAll(dbDistricts.filter { district.state == null && it.value.contains(district.value) })
                    }
                }
            }
        }
        return list
    }

    /** Castes whose value is in the server's selected caste strings, distinct by value. */
    fun distinctCastesByValue(
        dbList: List<QueryResponseModel>, checkedItems: List<String?>?
    ): List<QueryResponseModel> {
        val list = mutableListOf<QueryResponseModel>()
        checkedItems?.let { casteServerList ->
            dbList.forEach { caste ->
                casteServerList.forEach { casteServer ->
                    if (caste.value?.equals(casteServer)!!) {
                        list.add(caste)
                    }
                }
            }
        }
        // distinctBy keeps the first item for each value, so repeats from duplicate server strings
        // collapse to one.
        return list.distinctBy { it.value }
    }
}
