/*
 * Reworks a diet option in place. It removes Eggetarian entries from the selected values, records
 * whether they were there, and sets showMiscField when Veg or Eggetarian was selected.
 */
package pp.usecase

import com.zalvara.android.feature.match_pool_screens_soa.model.MPValue
import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionUI

class DietFilter :
    DietUseCase {

    override fun process(item: RensaToOptionUI) {
        val dietSet = ((item.selectedValues?.map { it.name }) ?: listOf()).toMutableList()
        // Both spellings are checked, but remove drops only the first match of each, so a repeated
        // entry would remain.
        val includeEggiterian= if(dietSet.contains("Eggetarian") || dietSet.contains("eggetarian")){
            dietSet.remove("Eggetarian")
            dietSet.remove("eggetarian")
            true
        }else {
            false
        }
        // Example: [Veg, Eggetarian] leaves [Veg] with both flags true, and [Non-Veg] leaves it
        // unchanged with both flags false.
        val showMiscField = dietSet.contains("Veg") || dietSet.contains("veg") || includeEggiterian
       item.selectedValues=dietSet.map { MPValue(it) }
       item.flags.showMiscField = showMiscField
        item.flags.includeEggiterian = includeEggiterian
    }
}
