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
        parentList: List<QueryResponseModel>, childList: List<QueryResponseModel>
    ): List<QueryResponseModel> {
        // Output follows parentList order, then childList order within each parent; a child is
        // added once per parent whose id matches its ref_id.
        val list = ArrayList<QueryResponseModel>()
        parentList.forEach { parent ->
            childList.forEach { child ->
                if (parent.id == child.ref_id) {
                    list.add(child)
                }
            }
        }
        return list
    }

    /** Marital statuses present in the server's selected list (marks them selected). */
    fun selectMaritalStatuses(
        mMaritalStatusDBList: List<QueryResponseModel>, serverMaritalStatus: List<String>?
    ): List<QueryResponseModel> {
        val list = mutableListOf<QueryResponseModel>()
        // A null server list yields an empty result and marks nothing selected.
        serverMaritalStatus?.let { statuses ->
            mMaritalStatusDBList.forEach { item ->
                statuses.forEach { ms ->
                    if (item.value?.equals(ms)!!) {
                        // This mutates the shared item, so the caller's DB list also sees it
                        // selected; a status repeated in the server list adds the item again.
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
        alldistricts: List<QueryResponseModel>,
        selectedDistrictList: List<District>?,
        selectedStateForCityList: List<QueryResponseModel>
    ): List<QueryResponseModel> {
        val list = mutableListOf<QueryResponseModel>()
        val selectedstateList = selectedStateForCityList.toMutableList()
        when {
            // A null district list yields an empty result.
            selectedDistrictList != null -> {
                if (selectedstateList.isNotEmpty()) {
                    // A district with a null state passes the filter for every selected state, so
                    // its matches can be added once per state.
                    selectedstateList.forEach { state ->
                        selectedDistrictList.filter { state.value.contains(it.state) || it.state == null }
                            .forEach { district ->
                                list.addAll(alldistricts.filter { (it.ref_id == state.id || district.state == null) && it.value.contains(district.value) })
                            }
                    }
                } else {
                    // With no selected states, only districts without a state are used.
                    selectedDistrictList.filter { it.state == null }.forEach { district ->
                        list.addAll(alldistricts.filter { district.state == null && it.value.contains(district.value) })
                    }
                }
            }
        }
        return list
    }

    /** Castes whose value is in the server's selected caste strings, distinct by value. */
    fun distinctCastesByValue(
        mCasteDBList: List<QueryResponseModel>, serverMaritalStatus: List<String>?
    ): List<QueryResponseModel> {
        val list = mutableListOf<QueryResponseModel>()
        serverMaritalStatus?.let { casteServerList ->
            mCasteDBList.forEach { caste ->
                casteServerList.forEach { casteServer ->
                    if (caste.value?.equals(casteServer)!!) {
                        list.add(caste)
                    }
                }
            }
        }
        // distinctBy keeps the first item for each value, in DB-list order.
        return list.distinctBy { it.value }
    }
}
