/*
 * One privacy option row whose selected and disabled flags are mutable, nullable and default to
 * false.
 */
package com.zalvara.kmm.members.number_verification.presentation.viewmodel.model

data class PrivacySelection(
    val textId: String,
    val phoneStatus: String,
    var isSelected: Boolean? = false,
    var isDisabled: Boolean? = false,
    val toolTip: String? = null
)
