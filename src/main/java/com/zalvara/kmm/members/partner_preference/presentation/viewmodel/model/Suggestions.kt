/*
 * Carries a display value and a value; the parent, grandparent and key default to null.
 */
package com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model

data class Suggestions(
    val displayValue: String,
    val value: String,
    val parentValue: String? = null,
    val grandParentValue: String? = null,
    val ppUIObjectKey: PpUIObjectKey? = null,
)
