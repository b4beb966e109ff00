/*
 * String-keyed ListCache of ValueDisplayWrapper with lookups restricted to one parent value.
 */
package app.ixbenor.values

import app.injection3.ListCache
import lookup.network.ppmodel.ValueDisplayWrapper

interface StateLookup : ListCache<ValueDisplayWrapper,String>{
    suspend fun listByParent(parentValue: String):List<ValueDisplayWrapper>
    fun findByValue(value:String,parentValue:String):ValueDisplayWrapper?
}
