package com.zalvara.android.feature.advanced_search.dataLayer.entities.validation

import com.google.gson.annotations.SerializedName

/**
 * How one field of the search form is shown ([displayMode], e.g. "editable"), the bounds its value
 * must keep, and the value the server suggests for it.
 */
data class SectionModel(
    @SerializedName("display_mode")
    val displayMode: String? = null,
    @SerializedName("value_constraint")
    val valueConstraint: ValueConstraint? = null,
    @SerializedName("new_value")
    val newValue: NewValue? = null
) {
    /** [range] holds the lower then the upper bound; [minRange] the least width of a range. */
    data class ValueConstraint(
        @SerializedName("range")
        val range: List<Int>? = null,
        @SerializedName("min_range")
        val minRange: Int? = null
    )

    data class NewValue(
        @SerializedName("currency")
        val currency: String? = null
    )
}
