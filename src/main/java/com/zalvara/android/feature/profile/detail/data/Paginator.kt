package com.zalvara.android.feature.profile.detail.data

/**
 * Where a profile list stands: the key of the list the server keeps, the last page there is, the
 * page loaded last and the number of profiles in the whole list. There is a next page while page
 * is below pageLimit.
 */
data class Paginator(
    val key: String,
    val pageLimit: Int,
    val page: Int,
    val totalCount: Int
)
