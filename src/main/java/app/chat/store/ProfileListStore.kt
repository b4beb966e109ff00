/*
 * Specializes ListCache for Setting items, with String as second type argument.
 */
package app.chat.store

import app.injection3.ListCache
import lookup.network.ppmodel.Setting

interface ProfileListStore : ListCache<Setting, String>
