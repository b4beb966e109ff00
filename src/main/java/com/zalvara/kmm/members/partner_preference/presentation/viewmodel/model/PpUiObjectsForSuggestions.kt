/*
 * Mutable holder of option lists, all null until set: four string lists for country, mother
 * tongue, state and district, and a list of CasteItem for caste.
 */
package com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model

import com.zalvara.kmm.members.partner_preference.data.repository.network.model.CasteItem

data class PpUiObjectsForSuggestions(
    var country: List<String>? = null,
    var motherTongue: List<String>? = null,
    var state: List<String>? = null,
    var district: List<String>? = null,
    var caste: List<CasteItem>? = null,
)
