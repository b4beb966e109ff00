package com.zalvara.android.data.network.soa_api.lookup.models

/** One option of a lookup list: the text shown and the value sent back. */
data class GenericLookup<T>(
    val display_value: String,
    val value: T
)
