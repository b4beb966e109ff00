/*
 * String-keyed ListCache of ValueDisplayWrapper that can also list every entry under one parent
 * value.
 */
package app.ixbenor.values

import app.injection3.ListCache
import lookup.network.ppmodel.ValueDisplayWrapper

interface RegionLookup : ListCache<ValueDisplayWrapper,String>{
    suspend fun listByParent(parentValue: String):List<ValueDisplayWrapper>
}
