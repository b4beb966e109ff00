package com.zalvara.android.feature.inbox.base

import javax.inject.Inject

/**
 * How the inbox lists page: the next page is asked for when the list is scrolled to within
 * [loadMoreThreshold] rows of its end; rows without a date of their own are filed under
 * [defaultSectionTitle].
 */
class InboxConfig @Inject constructor() {
    var loadMoreThreshold: Int = 5
    var defaultSectionTitle: String = "Requests"
}
