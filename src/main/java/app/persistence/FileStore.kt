/*
 * Declares a list cache holding ValueDisplayWrapper items under String keys.
 */
package app.persistence

import app.injection3.ListCache
import lookup.network.ppmodel.ValueDisplayWrapper

interface FileStore: ListCache<ValueDisplayWrapper, String>
