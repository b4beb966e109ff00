/*
 * Declares a list cache holding ValueDisplayWrapper entries by String key.
 */
package app.persistence

import app.injection3.ListCache
import lookup.network.ppmodel.ValueDisplayWrapper

interface PlaylistStore: ListCache<ValueDisplayWrapper, String>
