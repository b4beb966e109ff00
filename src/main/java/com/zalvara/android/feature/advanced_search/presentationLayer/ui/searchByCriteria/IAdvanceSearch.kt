/*
 * Names the two search kinds, basic and advanced, as a nested enum.
 */
package com.zalvara.android.feature.advanced_search.presentationLayer.ui.searchByCriteria

interface IAdvanceSearch {
    enum class SearchType {
        BASIC, ADVANCED
    }
}
