/*
 * Pairs a value with display text plus an optional parent and grandparent, null by default.
 */
package com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model

data class ValueDisplayValueParentWrapper(
    val value: String,
    val displayValue: String,
    val parentValue: String? = null,
    val grandParentValue: String? = null
)
