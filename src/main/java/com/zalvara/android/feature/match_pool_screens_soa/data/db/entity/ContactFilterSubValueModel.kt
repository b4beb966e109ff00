package com.zalvara.android.feature.match_pool_screens_soa.data.db.entity

import com.zalvara.android.feature.match_pool_screens_soa.model.MPValue

/**
 * One row of a selection list: the value's key and shown text, whether it is chosen and whether it
 * may be tapped now, the kind of row (contentType: SELECTIONOPTION, RADIOOPTION, PARENTOPTION,
 * SUGGESTIONSOPTION ...), the currency of an income value, and for a child value the key of the
 * parent it is listed under and the parent value itself; isRelationshipItem marks a row of the
 * relationship field; hasOtherOption marks a list that offers an "other" value (its no-result text says so).
 */
data class ContactFilterSubValueModel(
    val keyValue: String,
    val display_value: String,
    var selected: Boolean = false,
    var selectable: Boolean = true,
    val contentType: String = "SELECTIONOPTION",
    val currency: String? = null,
    val subListParentKey: String? = null,
    val parentMPValue: MPValue? = null,
    val isEditable: Boolean = false,
    val isRelationshipItem: Boolean = false,
    val hasOtherOption: Boolean = false
)
