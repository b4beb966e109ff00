/*
 * Declares a list cache holding ValueDisplayWrapper items by String key.
 */
package app.persistence

import app.injection3.ListCache
import lookup.network.ppmodel.ValueDisplayWrapper

interface KeyStore: ListCache<ValueDisplayWrapper, String>
