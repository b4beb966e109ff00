/*
 * Declares a list cache of ValueDisplayWrapper items keyed by String ids.
 */
package app.persistence

import app.injection3.ListCache
import lookup.network.ppmodel.ValueDisplayWrapper

interface OrderStore: ListCache<ValueDisplayWrapper, String>
