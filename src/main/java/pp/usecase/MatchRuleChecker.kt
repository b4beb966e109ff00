package pp.usecase

import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionUI

/**
 * Decides whether a mother tongue or country option meets the language-and-country match rule.
 */
interface MatchRuleChecker {
    fun matchesMotherTongue(motherTongueOption: RensaToOptionUI): Boolean
    fun matchesCountry(countryOption: RensaToOptionUI): Boolean

}
