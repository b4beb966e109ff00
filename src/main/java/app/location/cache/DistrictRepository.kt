/*
 * String-keyed cache of ValueDisplayWrapper entries that can also list entries under a parent.
 */
package app.location.cache

import app.injection3.ListCache
import lookup.network.ppmodel.ValueDisplayWrapper

interface DistrictRepository : ListCache<ValueDisplayWrapper, String> {
    suspend fun getDistricts(parentValue: String): List<ValueDisplayWrapper>
}
