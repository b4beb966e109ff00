package com.zalvara.android.feature.match_pool_screens_soa.model

/**
 * One section of the partner-preference list: its title and the field rows it holds.
 */
data class RensaToRedesignOptionsUIData(
    val rensaToOptionTitle: String,
    var listRensaToOptionObj: List<RensaToOptionListingData>,
    var morePrefVisible: Boolean = true
)
