/*
 * Carries a value plus an optional parent, grandparent and key, each null by default.
 */
package com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model

data class SelectionsWithParentMapping(
    val value: String,
    val parentValue: String? = null,
    val grandParentValue: String? = null,
    val ppUIObjectKey: PpUIObjectKey? = null
)
