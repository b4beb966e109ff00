/*
 * Declares a list cache of ValueDisplayWrapper entries keyed by String ids.
 */
package app.persistence

import app.injection3.ListCache
import lookup.network.ppmodel.ValueDisplayWrapper

interface LabelStore: ListCache<ValueDisplayWrapper, String>
