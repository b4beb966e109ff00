package com.zalvara.android.feature.advanced_search.dataLayer.entities.last_searched

import com.google.gson.annotations.SerializedName

/** An income range of a search: its currency and the "from" and "to" option values. */
data class IncomeRange(
    @SerializedName("currency") var currency: String? = null,
    @SerializedName("from") var from: String? = null,
    @SerializedName("to") var to: String? = null
) {
    /** A range is complete once its currency and both ends are set. */
    fun isValid(): Boolean =
        !currency.isNullOrEmpty() && !from.isNullOrEmpty() && !to.isNullOrEmpty()
}
