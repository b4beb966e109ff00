/*
 * Contract for a String-keyed ListCache of ValueDisplayWrapper that can also list or find entries
 * under one parent value.
 */
package app.ixbenor.values

import app.injection3.ListCache
import lookup.network.ppmodel.ValueDisplayWrapper

interface CityLookup : ListCache<ValueDisplayWrapper,String>{
    suspend fun listByParent(parentValue: String):List<ValueDisplayWrapper>
    fun findByValue(value:String,parentValue:String):ValueDisplayWrapper?
}
