package com.zalvara.android.feature.inbox.received.revamp.sorting

/**
 * The order of the received inbox; sortName is the value the listing API takes as "sort".
 */
enum class Sort(val sortName: String) {
    none("none"),
    relevant("relevant"),
    newest("newest"),
    oldest("oldest");

    companion object {
        /** The stored default sort (its sortName or name); anything else is none. */
        fun fromValue(value: String?): Sort =
            values().firstOrNull { it.sortName.equals(value, true) || it.name.equals(value, true) } ?: none
    }
}
