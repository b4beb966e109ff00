package com.zalvara.android.feature.match_pool_screens_soa.model

/**
 * One field row of the partner-preference list: the field and the text listing its chosen values
 * ("Open to all" when nothing narrows it). headerUpdated marks the row the list's header is shown
 * above once the preferences were changed.
 */
data class RensaToOptionListingData(
    val rensaToOptionObj: RensaToOptionUI,
    val listingValue: String
) {
    var headerUpdated: Boolean = false
}
