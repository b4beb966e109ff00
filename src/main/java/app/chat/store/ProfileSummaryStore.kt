/*
 * Specializes ListCache for Slot items, with String as second type argument.
 */
package app.chat.store

import app.injection3.ListCache
import lookup.network.ppmodel.Slot

interface ProfileSummaryStore : ListCache<Slot, String>
