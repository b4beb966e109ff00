/*
 * Base for rules that test a child option against its parent preference. The factory picks the
 * rule from an option's key and dependency flag.
 */
package pp.usecase

import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionUI

abstract class RensaToRule {
    abstract fun isSatisfied(
        parentPref: RensaToOptionUI,
        childField: RensaToOptionUI
    ): Boolean

    companion object Factory {
        fun create(rensaToOptionUI: RensaToOptionUI): RensaToRule {
            // The children case is tested first, or a flagged children option would get
            // ParentValueRule; any option without the flag, children included, gets NonEmptyRule.
            return when {
                rensaToOptionUI.key == "children" && rensaToOptionUI.flags.hasParentConstraintDependency -> ChildrenConstraintRule
                rensaToOptionUI.flags.hasParentConstraintDependency -> ParentValueRule
                else -> NonEmptyRule
            }
        }
    }

}
