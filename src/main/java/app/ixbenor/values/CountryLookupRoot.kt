/*
 * Holds parent entries with child lists as a String-keyed ListCache, adding no members.
 */
package app.ixbenor.values

import app.injection3.ListCache
import lookup.network.ppmodel.ValueWithChildList

interface CountryLookupRoot :ListCache<ValueWithChildList,String>
