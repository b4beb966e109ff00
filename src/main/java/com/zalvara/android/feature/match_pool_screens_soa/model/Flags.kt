package com.zalvara.android.feature.match_pool_screens_soa.model

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * How a partner-preference field is shown and what it offers: its content type (the kind of row),
 * whether it is a placeholder, has nested values, shows suggestions, a misc field, the eggetarian
 * and manglik options, a warning or the income, whether it is visible now, whether its visibility
 * depends on a parent's constraint, and its display mode.
 */
@Parcelize
data class Flags(
    val contentType: String = "TEXTOPTION",
    val placeholder: Boolean = false,
    val hasNestedValues: Boolean = false,
    var showSuggestions: Boolean = false,
    var showMiscField: Boolean = false,
    var includeEggiterian: Boolean = false,
    var includeManglik: Boolean = false,
    var showWarning: Boolean = false,
    var showIncome: Boolean = false,
    var isFieldVisible: Boolean = true,
    val hasParentConstraintDependency: Boolean = false,
    val displayMode: DisplayMode = DisplayMode.EDITABLE
) : Parcelable {
    /** Set by the partner-preference mapper when values are chosen; not kept in the stored row. */
    @IgnoredOnParcel
    var isOtherPopAllowed: Boolean = false

    /**
     * The partner-preference mapper's form: componentType is the content type, showFilter whether
     * the field is visible, multiSelect whether its values nest under a parent's, isDropDown whether
     * its visibility depends on a parent's constraint; isOtherPopAllowed is set when values are chosen.
     */
    constructor(
        componentType: String = "TEXTOPTION",
        showFilter: Boolean,
        multiSelect: Boolean = false,
        isDropDown: Boolean = false,
        isOtherPopAllowed: Boolean = false,
        showIncome: Boolean = false
    ) : this(
        contentType = componentType, isFieldVisible = showFilter, hasNestedValues = multiSelect,
        hasParentConstraintDependency = isDropDown, showIncome = showIncome
    ) {
        this.isOtherPopAllowed = isOtherPopAllowed
    }
}
