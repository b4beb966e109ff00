package rensato.usecase

import com.zalvara.android.feature.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel
import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionListingData
import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionUI

/**
 * Option-specific handling of match pool selections and of the
 * display text built from them.
 */
interface RensaToOptionStrategy {

    /**
     * Rebuilds the option's selectedValues from the sub values stored for it.
     */
    suspend fun updateSaveMisc(item: RensaToOptionUI)

    /**
     * Adjusts the option's selectedValues against the given sub values.
     */
    fun updateDietSelections(item: RensaToOptionUI, contactFilterSubValues: List<ContactFilterSubValueModel>)

    /**
     * Builds the display string for this option based on its current selections.
     */
    fun buildDisplayData(item: RensaToOptionUI): RensaToOptionListingData
}
