/*
 * String-keyed cache of ValueDisplayWrapper entries that can also list entries under a parent.
 */
package app.location.cache

import app.injection3.ListCache
import lookup.network.ppmodel.ValueDisplayWrapper

interface StateRepository : ListCache<ValueDisplayWrapper, String> {
    suspend fun getStates(parentValue: String): List<ValueDisplayWrapper>
}
