/*
 * Base listing item holding a string key; subclasses pass fixed or event-based keys.
 */
package app.listing.state

import displayable.DisplayableItem

open class KeyedState(val key: String) : DisplayableItem
