/*
 * Singleton list marker rendered as the static filter-section layout.
 */
package app.inbox.delegates

import items.DisplayableItem

object FilterSectionItem : DisplayableItem
