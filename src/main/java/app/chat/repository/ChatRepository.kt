/*
 * Declares the chat repository as a ListCache of ValueDisplayWrapper items with String.
 */
package app.chat.repository

import app.injection3.ListCache
import lookup.network.ppmodel.ValueDisplayWrapper

interface ChatRepository: ListCache<ValueDisplayWrapper,String>
