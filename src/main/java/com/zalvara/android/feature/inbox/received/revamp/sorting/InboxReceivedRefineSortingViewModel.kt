package com.zalvara.android.feature.inbox.received.revamp.sorting

import androidx.lifecycle.ViewModel
import com.zalvara.android.data.preference.IPreferenceHelper

/**
 * The received inbox's refine sheet: which filter is applied to the received list. The filter
 * names are the ones tracked and mapped to profile types.
 */
class InboxReceivedRefineSortingViewModel(
    @Suppress("unused") private val preferenceHelper: IPreferenceHelper
) : ViewModel() {

    @Suppress("EnumEntryName")
    enum class Filter {
        all,
        by_premium,
        by_online,
        by_photo,
        by_filtered_out,
        by_phone_verified,
        by_super_connect,
    }

    /** The filter last applied; every list starts unfiltered. */
    var selectedFilter: Filter = Filter.all
        private set

    fun select(filter: Filter) {
        selectedFilter = filter
    }
}
