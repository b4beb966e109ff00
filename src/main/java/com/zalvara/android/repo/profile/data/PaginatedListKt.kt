/*
 * Converts each item with block into a new PaginatedList, keeping totalItemsAvailable so
 * moreAvailable is unchanged.
 */
@file:JvmName("PaginatedListKt")

package com.zalvara.android.repo.profile.data

fun <FROM, TO> PaginatedList<FROM>.map(block: (from: FROM) -> TO): PaginatedList<TO> {
    val data = this.data.map { block.invoke(it) }
    val total = this.totalItemsAvailable
    return PaginatedList(data, total)
}
