/*
 * Declares a list cache of ValueDisplayWrapper items under String keys.
 */
package app.persistence

import app.injection3.ListCache
import lookup.network.ppmodel.ValueDisplayWrapper

interface QuoteStore: ListCache<ValueDisplayWrapper, String>
