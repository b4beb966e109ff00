/*
 * Declares a list cache of ValueDisplayWrapper entries under String keys.
 */
package app.persistence

import app.injection3.ListCache
import lookup.network.ppmodel.ValueDisplayWrapper

interface HistoryStore: ListCache<ValueDisplayWrapper, String>
