/*
 * Default rule: it holds whenever the parent has at least one selected value, and the child option
 * is not read.
 */
package pp.usecase

import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionUI

object NonEmptyRule : RensaToRule() {
    override fun isSatisfied(
        parentPref: RensaToOptionUI,
        childField: RensaToOptionUI
    ): Boolean {
        return parentPref.selectedValues.isNullOrEmpty().not()
    }

}
