/*
 * Removes "Dont Know" from a manglik option's selected values and sets its flags: showMiscField
 * follows whether anything was selected, and includeManglik stays true once set.
 */
package pp.usecase

import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionUI

class ManglikFilter : ManglikUseCase {

    override fun process(item: RensaToOptionUI) {
        val dietSet = ((item.selectedValues?.map { it.name }) ?: listOf()).toMutableList()
        val includeManglik= if(dietSet.contains("Dont Know")){
            item.selectedValues=item.selectedValues?.filter { it.name != "Dont Know" }
            true
        }else {
            false
        }
        // dietSet holds the names from before filtering, so a selection of only "Dont Know" still
        // counts as non-empty here.
        item.flags.showMiscField =  dietSet.isNotEmpty() || includeManglik
        item.flags.includeManglik = includeManglik || item.flags.includeManglik
    }
}
