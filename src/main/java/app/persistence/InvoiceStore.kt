/*
 * Declares a list cache of ValueDisplayWrapper items keyed by String.
 */
package app.persistence

import app.injection3.ListCache
import lookup.network.ppmodel.ValueDisplayWrapper

interface InvoiceStore: ListCache<ValueDisplayWrapper, String>
