/*
 * Offers the same parent-scoped lookups as CityLookup over a String-keyed ListCache, and adds
 * listWrappers, which returns entries as ValueDisplayValueParentWrapper items.
 */
package app.ixbenor.values

import app.injection3.ListCache
import com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model.ValueDisplayValueParentWrapper
import lookup.network.ppmodel.ValueDisplayWrapper

interface CityLookupWithValues : ListCache<ValueDisplayWrapper,String>{
    suspend fun listByParent(parentValue: String):List<ValueDisplayWrapper>
    fun findByValue(value:String,parentValue:String):ValueDisplayWrapper?
    suspend fun listWrappers():List<ValueDisplayValueParentWrapper>
}
