package com.zalvara.android.feature.match_pool_screens_soa.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * How a partner-preference field is shown and what it offers: its content type (the kind of row),
 * whether it is a placeholder, has nested values, shows suggestions, a misc field, the eggetarian
 * and manglik options, a warning or the income, whether it is visible now, whether its visibility
 * depends on a parent's constraint, and its display mode.
 */
@Parcelize
data class Flags(
    val contentType: String,
    val placeholder: Boolean,
    val hasNestedValues: Boolean,
    val showSuggestions: Boolean,
    val showMiscField: Boolean,
    var includeEggiterian: Boolean,
    var includeManglik: Boolean,
    var showWarning: Boolean,
    var showIncome: Boolean,
    var isFieldVisible: Boolean,
    val hasParentConstraintDependency: Boolean,
    val displayMode: DisplayMode
) : Parcelable
