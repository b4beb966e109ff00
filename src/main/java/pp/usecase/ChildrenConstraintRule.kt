/*
 * Rule for the children option with a parent constraint: it holds when the parent has no selection
 * or when any parent selection name is in the child's parentConstraints.
 */
package pp.usecase

import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionUI

object ChildrenConstraintRule:RensaToRule(){
    override fun isSatisfied(parentPref: RensaToOptionUI, childField: RensaToOptionUI): Boolean {
        val parentValues = parentPref.selectedValues?.map { it.name }
        val childValues= childField.parentConstraints
        // Example: parent [A] with constraints [B] is false, parent [A] with no constraints is
        // false, and a null or empty parent selection is true.
        return if (parentValues !=null && !childValues.isNullOrEmpty() && parentValues.intersect(childValues).isNotEmpty()) true else parentPref.selectedValues.isNullOrEmpty()
    }
}
