/*
 * Accepts an option for the suggestion delegate only when its content type flag is
 * TEXTOPTIONWITHSUGGESTION. The list and position are ignored.
 */
package app.rensato.suggestions

import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionUI

object TextOptionPredicate : (RensaToOptionUI, List<RensaToOptionUI>, Int) -> Boolean {
    override fun invoke(item: RensaToOptionUI, items: List<RensaToOptionUI>, position: Int): Boolean {
        return item.flags.contentType == "TEXTOPTIONWITHSUGGESTION"
    }
}
