/*
 * Another String-keyed ListCache of ValueWithChildList entries; it declares no extra operations.
 */
package app.ixbenor.values

import app.injection3.ListCache
import lookup.network.ppmodel.ValueWithChildList

interface CountryQuery : ListCache<ValueWithChildList,String>
