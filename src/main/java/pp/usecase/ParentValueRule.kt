/*
 * Holds only when the child has parentConstraints and at least one of them equals a selected
 * parent name; a null parent selection fails.
 */
package pp.usecase

import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionUI

object ParentValueRule:RensaToRule(){
    override fun isSatisfied(parentPref: RensaToOptionUI, childField: RensaToOptionUI): Boolean {
        val parentValues = parentPref.selectedValues?.map { it.name }
        val childValues= childField.parentConstraints
        return  !childValues.isNullOrEmpty() && parentValues !=null && parentValues.intersect(childValues).isNotEmpty()
    }
}
