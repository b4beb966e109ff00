/*
 * Groups a list of PpUiObject entries under a single ObjectDataType.
 */
package com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model

data class PpUIObjectData(
    val ppUiObject: List<PpUiObject>,
    val objectDataType: ObjectDataType
)
