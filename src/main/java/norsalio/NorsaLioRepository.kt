/*
 * Adds suggestion reads, a lookup of one option by key and an update of selected options to the
 * contact-filter operations. saveOptions has a default body that only forwards to
 * updateSelectedOptions, so an implementation need not override it.
 */
package norsalio

import com.zalvara.android.feature.match_pool_screens_soa.data.network.model.ppa.DataSuggestions
import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionUI
import contactfilter.ContactFilterUseCase

/** The partner-preference screen's options: the contact-filter operations plus suggestions and bulk saves. */
interface NorsaLioRepository : ContactFilterUseCase {
    suspend fun getSuggestions(refresh: Boolean): DataSuggestions?
    suspend fun getOptionByKey(key: String): RensaToOptionUI?
    suspend fun updateSelectedOptions(options: List<RensaToOptionUI>)
    suspend fun saveOptions(options: List<RensaToOptionUI>) = updateSelectedOptions(options)
}
