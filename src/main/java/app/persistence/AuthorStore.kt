/*
 * Declares a list cache of ValueDisplayWrapper entries with String keys.
 */
package app.persistence

import app.injection3.ListCache
import lookup.network.ppmodel.ValueDisplayWrapper

interface AuthorStore: ListCache<ValueDisplayWrapper, String>
