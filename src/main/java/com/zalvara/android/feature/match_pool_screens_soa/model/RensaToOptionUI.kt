package com.zalvara.android.feature.match_pool_screens_soa.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One partner-preference field as the screens show and the contact_filter_selected table keeps it
 * (app.search.options.ContactFilterDao): its key, the key the backend stores it under, the keys of
 * its parent and child fields, its title, the values chosen, the parent values that constrain it,
 * and its range, income, flags and suggestions.
 */
@Parcelize
data class RensaToOptionUI(
    val index: Int = 0,
    val key: String,
    val dbKey: String = key,
    val parentKeys: List<String>? = null,
    val childKeys: List<String>? = null,
    val childDataKeys: List<String>? = null,
    val display_value: String = "",
    var selectedValues: List<MPValue>? = null,
    val parentConstraints: List<String>? = null,
    val range: Range = Range(),
    val income: Income? = null,
    val flags: Flags,
    var suggestions: Suggestions? = null
) : Parcelable {
    /**
     * The partner-preference mapper's form: label is the backend key (dbKey), labelText the title
     * (display_value), parentRelation the parent keys, secondaryKeys the fields whose visibility
     * follows this one (childKeys) and relatedChildKeys those whose values it narrows (childDataKeys).
     */
    constructor(
        key: String,
        label: String = key,
        labelText: String,
        parentRelation: List<String>? = null,
        secondaryKeys: List<String>? = null,
        relatedChildKeys: List<String>? = null,
        selectedValues: List<MPValue>? = null,
        parentConstraints: List<String>? = null,
        range: Range = Range(),
        income: Income? = null,
        flags: Flags
    ) : this(
        key = key, dbKey = label, parentKeys = parentRelation, childKeys = secondaryKeys, childDataKeys = relatedChildKeys,
        display_value = labelText, selectedValues = selectedValues, parentConstraints = parentConstraints, range = range,
        income = income, flags = flags
    )
}
