/*
 * String-keyed ListCache of ValueWithChildList entries; it adds nothing to ListCache.
 */
package app.ixbenor.values

import app.injection3.ListCache
import lookup.network.ppmodel.ValueWithChildList

interface CountryGroupLookup : ListCache<ValueWithChildList,String>
