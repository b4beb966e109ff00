/*
 * Pairs loaded items with a total count, from which the loaded count and whether more remain are
 * derived.
 */
package com.zalvara.android.repo.profile.data

data class PaginatedList<T>(val data: List<T>, val totalItemsAvailable: Int = 0) {

    val totalItemsLoaded: Int
        get() = data.size

    /**
     * True only while fewer items are loaded than the total, e.g. 20 of 50; the default total of 0
     * always gives false.
     */
    val moreAvailable: Boolean
        get() = totalItemsLoaded < totalItemsAvailable
}
