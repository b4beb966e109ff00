package com.zalvara.android.feature.inbox.base

/**
 * One entry of a list grouped by category (for example the day an inbox item arrived): the
 * category it is filed under and the item itself.
 */
interface CategorizedModel<C, T> {
    fun category(): C

    fun item(): T
}
