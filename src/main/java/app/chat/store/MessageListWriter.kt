/*
 * Specializes ListCache for ValueDisplayWrapper items, with String as second type argument.
 */
package app.chat.store

import app.injection3.ListCache
import lookup.network.ppmodel.ValueDisplayWrapper

interface MessageListWriter : ListCache<ValueDisplayWrapper, String>
