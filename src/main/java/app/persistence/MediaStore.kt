/*
 * Declares a list cache of ValueCategoryCurrencyWrapper items keyed by String ids.
 */
package app.persistence

import app.injection3.ListCache
import lookup.network.ppmodel.ValueCategoryCurrencyWrapper

interface MediaStore: ListCache<ValueCategoryCurrencyWrapper, String>
