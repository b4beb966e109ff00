package com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model

import com.zalvara.kmm.members.partner_preference.data.repository.network.model.CasteItem

/**
 * Every field defaults to null, so callers must handle null apart from an empty list.
 */
data class PpUiObjectsForSuggestions(
    var country: MutableList<String>? = null,
    var motherTongue: MutableList<String>? = null,
    var state: MutableList<String>? = null,
    var district: MutableList<String>? = null,
    var caste: MutableList<CasteItem>? = null,
)
